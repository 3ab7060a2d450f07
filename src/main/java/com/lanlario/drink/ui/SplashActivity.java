/*
 * Shows the splash layout full screen, prepares shared state and hands off after a delay. onCreate
 * initialises PaySdk, then adjustDisplayMetrics stores the density and screen size in Constants,
 * scales the panel values and builds the wine data through WineRepository.initData. A delayed
 * MSG_FINISH_SPLASH message is then handled by SplashHandler.
 */
package com.lanlario.drink.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.lanlario.drink.R;
import com.lanlario.drink.game.Constants;
import com.lanlario.drink.game.PaySdk;
import com.lanlario.drink.game2.WineRepository;

public class SplashActivity extends Activity {

    public static final int MSG_FINISH_SPLASH = 10;

    private Handler handler = new SplashHandler(this);
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    public void adjustDisplayMetrics() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float sf = dm.density;
        Constants.scaleFactor = sf;

        // Scaling happens only while panelWidth still equals FRAME_WIDTH, so a second call does
        // not scale again: at density 1.5 the width grows by half and no longer matches, and at
        // density 1.0 it stays equal but the multiply changes nothing.
        if (Constants.panelWidth == Constants.FRAME_WIDTH) {
            // scale initial values
            Constants.panelWidth *= sf;
            Constants.panelHeight *= sf;
            Constants.panelOffset *= sf;
        }

        // set screen values
        Constants.screenWidth = dm.widthPixels;
        Constants.screenHeight = dm.heightPixels;

        // The static wine list is built here, so later screens find it ready when the app starts
        // through this splash.
        WineRepository.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.elegent);

        PaySdk.initSdk(this);
        adjustDisplayMetrics();

        // Leaves the splash after 3000 ms. onStop removes the message so a backgrounded splash
        // does not advance, and onRestart posts it again.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_FINISH_SPLASH), 3000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.a.a.f.b(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.a.a.f.a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeMessages(MSG_FINISH_SPLASH);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_FINISH_SPLASH), 3000);
    }
}

/*
 * Full-screen exit prompt. Pressing back while it shows closes the dialog, stops the background
 * music through the shared SoundManager and finishes the activity passed to setActivity. Any touch
 * just closes it. setActivity must be called before back is pressed, because the key handler uses
 * the activity directly.
 */
package com.lanlario.drink.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.lanlario.drink.R;
import com.lanlario.drink.game2.SoundManager;

public class ExitDialog extends Dialog {
    private Window window;
    private Activity activity;

    public ExitDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_dialog);

        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            SoundManager.getInstance().stopBgm();
            activity.finish();
        }
        // Returns false even after handling back, and never calls the superclass key handler.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dismisses on any touch event, including the down of a tap, before the default handling
        // runs.
        dismiss();
        return super.onTouchEvent(event);
    }
}

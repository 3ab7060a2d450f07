/*
 * Tip page reached from the intro video before drink selection. It runs a coin animation while the
 * window has focus. It leaves through completePayment, which opens drink selection and sets the
 * flag that makes VideoActivity skip this page later. Releasing a touch credits 1000 coins and
 * leaves; purchaseCoins sends paid tips through XiaofeiPurchaseCallback, which also ends in
 * completePayment.
 */
package com.lanlario.drink.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.lanlario.drink.R;
import com.lanlario.drink.game2.Wallet;
import com.lanlario.drink.game.PaySdk;
import com.lanlario.drink.game.Prefs;

public class XiaofeiActivity extends BaseActivity implements OnClickListener {
    private Button payButton;
    private ImageView closeButton;
    private AnimationDrawable coinAnimation;
    
    private void bindViews(){
        payButton = (Button) findViewById(R.id.xf_box);
        closeButton = (ImageView) findViewById(R.id.close);
        closeButton.setClickable(true);
        closeButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        
        ImageView coinImageView = (ImageView) findViewById(R.id.coin);
        // The animation is set as the background and read back, so coinAnimation is the drawable
        // the view actually shows.
        coinImageView.setBackgroundResource(R.anim.coin_anim);
        coinAnimation = (AnimationDrawable) coinImageView.getBackground();
    }
    
    private void purchaseCoins(String productId, String productName, int amount){
        PaySdk.purchase(this, productId, productName, null,
                new XiaofeiPurchaseCallback(this, amount));
    }
    
    /**
     * Shared exit for the touch path and for paid tips. The animation is stopped before finishing,
     * and the stored flag is what VideoActivity.goToNextScreen checks.
     */
    final void completePayment(){
        Intent intent = new Intent(this, ChooseDrinkAcvitity.class);
        startActivity(intent);
        if(coinAnimation.isRunning()) coinAnimation.stop();
        Prefs.putBoolean("xiaofei_page_pay_xiaofei", true);
        finish();
    }
    
    @Override
    public void onClick(final View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaofei_screen);
        bindViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // Losing focus stops the animation. Regaining focus starts it again only if it is not
            // already running.
            if(!coinAnimation.isRunning()){
                coinAnimation.stop();
                coinAnimation.start();
            }
        }
        else{
            coinAnimation.stop();
        }
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Acts on the release of a touch, not the press. Returning true consumes every touch
		// event.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Wallet.getInstance().addCoins(1000);
			completePayment();
		}
		return true;
	}



}

/*
 * Handles the revive dialog. Regret ends the game activity. Buy starts a payment for product code
 * 012, whose result goes to a RevivePurchaseCallback built on this listener.
 */
package com.lanlario.drink.ui;

import android.view.View;

import com.lanlario.drink.R;
import com.lanlario.drink.ui.view.DialogButtonListener;
import com.lanlario.drink.game.PaySdk;

class GameReviveDialogListener implements DialogButtonListener {

	final GameActivity activity;
	
	GameReviveDialogListener(GameActivity a) {
		activity = a;
	}
	
	@Override
	public void onButtonClick(View v) {
        switch (v.getId()) {
        case R.id.pt_btn_regret:            
            activity.finish();
            break;

        case R.id.pt_btn_buy:
            PaySdk.purchase(activity, "012", "复活继续游戏", null, new RevivePurchaseCallback(this));
            break;
        }
	}
}

/*
 * Handles the buttons of the unlock-all prompt. Regret finishes the activity. Buy starts purchase
 * "013" with an UnlockAllPurchaseCallback, which reports back through this listener.
 */
package com.lanlario.drink.ui;

import android.view.View;

import com.lanlario.drink.R;
import com.lanlario.drink.ui.view.DialogButtonListener;
import com.lanlario.drink.game.PaySdk;

class StartAgainPromptListener implements DialogButtonListener {

	final StartGameClickListener parent;
	
	StartAgainPromptListener(StartGameClickListener parentClicker){
		parent = parentClicker;
	}
	
	@Override
	public void onButtonClick(View v) {
		// A view id other than the two buttons matches no case and does nothing.
		switch(v.getId()){
		case R.id.pt_btn_regret:
			parent.activity.finish();
			break;
			
		case R.id.pt_btn_buy:
			PaySdk.purchase(parent.activity,
					"013", "开启全部关卡", null, 
					new UnlockAllPurchaseCallback(this));
			break;
		}
	}

}

/*
 * Routes clicks from the drink-selection purchase dialog. The regret button closes the activity's
 * dialog. The buy button starts a PaySdk payment for product code 013, whose result goes to an
 * AllLevelsPurchaseCallback.
 */
package com.lanlario.drink.ui;

import android.view.View;

import com.lanlario.drink.R;
import com.lanlario.drink.ui.view.DialogButtonListener;
import com.lanlario.drink.game.PaySdk;

class ChooseDrinkAllLevelsListener implements DialogButtonListener {

    final ChooseDrinkAcvitity activity;
    
    ChooseDrinkAllLevelsListener(ChooseDrinkAcvitity a){
        activity = a;
    }
    
    @Override
    public void onButtonClick(View v) {
        switch (v.getId()) {
        case R.id.pt_btn_regret:       
            activity.dialog.dismiss();
            break;

        case R.id.pt_btn_buy:
            // The callback is built around this listener, and nothing else happens here until it
            // reports back.
            PaySdk.purchase(activity, 
            		"013", "开启全部关卡", null,    
                     new AllLevelsPurchaseCallback(this));    
            break;
        }
    }

}

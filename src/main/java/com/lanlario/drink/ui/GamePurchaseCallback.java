/*
 * Handles an in-game product purchase. On success it stores productId as a true preference flag
 * and shows a winning result. On failure it resumes the timer and shows a toast.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.Prefs;

class GamePurchaseCallback implements PayResultListener {

    final GameActivity activity;
    final String      productId;
    
    GamePurchaseCallback(GameActivity a, String s){
        activity        = a;
        productId       = s;
    }
    
    @Override
    public void onSuccess(String iapId) {
        // The flag key is the id given at construction, not the iapId that the payment layer
        // passes back.
        Prefs.putBoolean(productId, true);
        activity.showResult(true);
        com.a.a.f.a(activity, "new1IapU3");
    }

    @Override
    public void onFailure(String iapId) {
        activity.resumeTimer();
        Toast.makeText(activity, "购买失败", Toast.LENGTH_SHORT).show();
    }

}

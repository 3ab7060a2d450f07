/*
 * Handles the in-game purchase of time extenders. On success it adds three to the stored
 * timeDelay60 count. On failure it shows a toast and resumes the paused game timer.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.Prefs;

class GameDelayPurchaseCallback implements PayResultListener {

    final GameActivity activity;
    
    GameDelayPurchaseCallback(GameActivity a){
        activity = a;
    }
    
    @Override
    public void onSuccess(String iapId) {
        // The count is read and then written back, so a stored 2 becomes 5.
        int delay = Prefs.getInt2("timeDelay60");
        Prefs.putInt("timeDelay60", delay + 3);
        Toast.makeText(activity, "成功延时器3个", Toast.LENGTH_LONG).show();
        com.a.a.f.a(activity, "new1Iap5");
    }

    @Override
    public void onFailure(String iapId) {
        Toast.makeText(activity, "购买失败", Toast.LENGTH_LONG).show();
        activity.resumeTimer();
    }

}

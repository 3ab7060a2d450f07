/*
 * Handles the result of the all-levels purchase started from the drink menu. On success it marks
 * five drinks unlocked in Prefs and opens the game. On failure it only closes the dialog and shows
 * a toast.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.Prefs;

class AllLevelsPurchaseCallback implements
	PayResultListener {

    final ChooseDrinkAllLevelsListener parent;
    
    AllLevelsPurchaseCallback(ChooseDrinkAllLevelsListener listener){
        parent = listener;
    }
    
    @Override
    public void onSuccess(String iapCode) {
        Toast.makeText(parent.activity, "支付成功", Toast.LENGTH_SHORT).show();
        com.a.a.f.a(parent.activity, "new1IapU2");
		// The purchase dialog is closed before the Prefs writes and before openGame, so it never
		// stays above the game.
		parent.activity.dialog.dismiss();
		// The shared score is cleared before openGame runs below.
		WineRepository.score = 0;
        Prefs.putBoolean("红星二锅头", true);
        Prefs.putBoolean("长城红酒", true);
        Prefs.putBoolean("伏特加", true);
        Prefs.putBoolean("马爹利", true);
        Prefs.putBoolean("拉菲", true);
        // This runs last, after all five unlock flags are stored.
        parent.activity.openGame();
    }

    @Override
    public void onFailure(String iapCode) {
    	// The failure path also closes the dialog, but it leaves Prefs and the score unchanged.
    	parent.activity.dialog.dismiss();
        Toast.makeText(parent.activity, "支付失败", Toast.LENGTH_SHORT).show();
    }

}

/*
 * Handles the result of buying a single drink. On success it zeroes the score, saves the drink's
 * name as an unlocked flag, calls com.a.a.f.a with a tag picked from the drink's unlock tip, then
 * opens the game. On failure it only shows a toast.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkInfo;
import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.Prefs;

class DrinkPurchaseCallback implements PayResultListener {

	final ChooseDrinkAcvitity activity;
	final DrinkInfo drink;
	
	DrinkPurchaseCallback(ChooseDrinkAcvitity a, DrinkInfo d){
		activity = a;
		drink	 = d;
	}
	
	@Override
	public void onSuccess(String iapId) {
			//payment succeed	
			//enable the game
			WineRepository.score = 0;
			// Keyed by the drink's name, so this flag matches the keys the other unlock paths
			// write.
			Prefs.putBoolean(drink.name, true);
			// The tag is chosen by exact string match on unlockTip. A tip that matches none of the
			// six sends no tag but still opens the game.
			if(drink.unlockTip.equals("可口可乐开启"))
				com.a.a.f.a(activity, "IapU3");
			else if(drink.unlockTip.equals("日本青酒开启"))
				com.a.a.f.a(activity, "IapU4");
			else if(drink.unlockTip.equals("瑞士啤酒开启"))
				com.a.a.f.a(activity, "IapU5");
			else if(drink.unlockTip.equals("伏特加开启"))
				com.a.a.f.a(activity, "IapU6");
			else if(drink.unlockTip.equals("威士忌开启"))
				com.a.a.f.a(activity, "IapU7");
			else if(drink.unlockTip.equals("法国拉菲开启"))
				com.a.a.f.a(activity, "IapU8");
			activity.openGame();
	}

	@Override
	public void onFailure(String iapId) {
            Toast.makeText(activity, "购买失败", Toast.LENGTH_LONG).show();
	}

}

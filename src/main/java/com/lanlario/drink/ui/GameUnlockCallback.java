/*
 * Handles the payment to unlock the current drink from inside the game. On success it starts the
 * game loop, marks the drink's name as unlocked, shows a toast and calls com.a.a.f.a with a tag
 * chosen by the drink index. On failure it shows a toast and leaves the activity.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.Prefs;

class GameUnlockCallback implements PayResultListener {

	final GameActivity  activity;
	
	GameUnlockCallback(GameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String iapId) {
		activity.startGameLoop();
		Prefs.putBoolean(activity.currentDrink.name, true);
		Toast.makeText(activity, "成功购买！", Toast.LENGTH_SHORT).show();
		// Indexes 0 to 5 map in order to IapU3 through IapU8. Any other index sends no tag.
		switch(activity.currentDrink.index){
    		case 0:
    			com.a.a.f.a(activity, "IapU3");
    			break;
    		case 1:
    			com.a.a.f.a(activity, "IapU4");
    			break;
    		case 2:
    			com.a.a.f.a(activity, "IapU5");
    			break;
    		case 3:
    			com.a.a.f.a(activity, "IapU6");
    			break;
    		case 4:
    			com.a.a.f.a(activity, "IapU7");
    			break;
    		case 5:
    			com.a.a.f.a(activity, "IapU8");
    			break;
		}
	}

	@Override
	public void onFailure(String iapId) {
		Toast.makeText(activity, "购买失败", Toast.LENGTH_SHORT).show();
		activity.finish();
	}

}

/*
 * Starts the game from the result screen. Only the drink named 红星二锅头 is gated: if its unlock flag
 * is set the game starts, otherwise a PromptDialog is shown. Every other drink starts the game
 * directly.
 */
package com.lanlario.drink.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.lanlario.drink.R;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.ui.view.PromptDialog;
import com.lanlario.drink.game.Prefs;

class StartGameClickListener implements OnClickListener {

	final GameResultActivity activity;

	StartGameClickListener(GameResultActivity parentActivity) {
		activity = parentActivity;
	}


	@Override
	public void onClick(View v) {
		if(WineRepository.getInstance().getSelectedWine().name== "红星二锅头"){
			if (Prefs.getBoolean2("红星二锅头")) {
				Intent intent = new Intent(activity, GameActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
			else {
				// The prompt's listener is given this object. UnlockAllPurchaseCallback later
				// reaches the activity through it as parent.parent.activity.
				new PromptDialog(activity, R.style.custom_dialog, new StartAgainPromptListener(this)).show();
			}
		 } else {
			 Intent intent = new Intent(activity, GameActivity.class);
				activity.startActivity(intent);
				activity.finish();
		 }
	
	}
	


}

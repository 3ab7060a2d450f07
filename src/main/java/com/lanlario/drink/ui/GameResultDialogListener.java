/*
 * Handles the result dialog's buttons. Regret leaves the game activity. Buy sets the application
 * state to 1, restarts the round and closes the dialog.
 */
package com.lanlario.drink.ui;

import android.view.View;

import com.lanlario.drink.R;
import com.lanlario.drink.SweetDrinkApplication;
import com.lanlario.drink.ui.view.DialogButtonListener;

class GameResultDialogListener implements DialogButtonListener {

	final GameActivity 	activity;
	final SweetDrinkApplication application;
	
	GameResultDialogListener(GameActivity a
			, SweetDrinkApplication app){
		activity 	= a;
        application = app;
	}
	
	@Override
	public void onButtonClick(View v) {
		switch(v.getId()){
		case R.id.pt_btn_regret:
			activity.finish();
			break;

		case R.id.pt_btn_buy:
			// Only the buy button changes the application state; regret ends the activity without
			// touching it.
			application.setState(1);
			activity.restartRound();
			activity.resultDialog.dismiss();
			break;
		}
	}

}

/*
 * Sends the player from the result screen back to drink selection, and finishes the result
 * activity so it is not left on the back stack.
 */
package com.lanlario.drink.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ReturnToChooseDrinkListener implements OnClickListener {

	final GameResultActivity activity;
	
	ReturnToChooseDrinkListener(GameResultActivity parentActivity){
		activity = parentActivity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ChooseDrinkAcvitity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}

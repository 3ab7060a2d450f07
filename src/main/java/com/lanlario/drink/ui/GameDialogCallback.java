/*
 * Reacts to the pause dialog. Retry resumes the timer. Dismissal closes the dialog and restarts
 * the round.
 */
package com.lanlario.drink.ui;

import com.lanlario.drink.ui.view.GameDialogListener;

class GameDialogCallback implements GameDialogListener {

	final 	GameActivity activity;
	
	GameDialogCallback(GameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPrepare() {
		
	}

	@Override
	public void onRetry() {
		activity.resumeTimer();

	}

	@Override
	public void onDismiss() {
		try{
			// If dismissing fails, the error is only logged, so the round still restarts.
			activity.pauseDialog.dismiss();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		activity.restartRound();
	}

}

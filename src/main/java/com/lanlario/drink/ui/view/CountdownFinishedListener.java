/*
 * Callback run when the countdown dialog's timer finishes, just before the dialog dismisses.
 */
package com.lanlario.drink.ui.view;

public interface CountdownFinishedListener {
	void onCountdownFinished();

}

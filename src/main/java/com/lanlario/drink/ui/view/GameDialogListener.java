/*
 * Callbacks from PauseDialog: onPrepare when it shows, onRetry on continue, and onDismiss on
 * restart.
 */
package com.lanlario.drink.ui.view;

public interface GameDialogListener {
	void onPrepare();

	void onRetry();

	void onDismiss();
}

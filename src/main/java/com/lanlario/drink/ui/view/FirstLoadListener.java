/*
 * Called after a touch closes the how-to-play dialog.
 */
package com.lanlario.drink.ui.view;

public interface FirstLoadListener {
	void onNextAction();
}

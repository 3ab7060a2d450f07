/*
 * Reports the progress bar's new point total each time it changes.
 */
package com.lanlario.drink.ui.view;

public interface ProgressChangedListener {
	void onProgressChanged(int points);
}

/*
 * Receives the clicked button view from a dialog; the listener tells the buttons apart by their
 * id.
 */
package com.lanlario.drink.ui.view;

import android.view.View;

public interface DialogButtonListener {
	void onButtonClick(View v);
}

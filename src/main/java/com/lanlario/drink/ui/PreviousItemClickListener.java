/*
 * Moves the result screen's view flow one item back on each click; at position 0 the click does
 * nothing, so the selection never goes below 0.
 */
package com.lanlario.drink.ui;

import android.view.View;

class PreviousItemClickListener implements View.OnClickListener {
    final GameResultActivity activity;

    PreviousItemClickListener(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        int selection = activity.viewFlow.getSelectedItemPosition();
        if (selection > 0) {
            activity.viewFlow.setSelection(selection - 1);
        }
    }
}

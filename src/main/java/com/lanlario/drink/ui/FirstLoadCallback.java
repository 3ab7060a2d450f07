package com.lanlario.drink.ui;

import com.lanlario.drink.ui.view.FirstLoadListener;

class FirstLoadCallback implements FirstLoadListener {

    final GameActivity activity;

    FirstLoadCallback(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing the how-to-play always opens the countdown dialog.
     */
    @Override
    public void onNextAction() {

        activity.showCountdownDialog();
    }
}

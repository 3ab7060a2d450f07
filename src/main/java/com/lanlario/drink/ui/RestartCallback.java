package com.lanlario.drink.ui;

import com.lanlario.drink.ui.view.RestartListener;

class RestartCallback implements RestartListener {

    final GameActivity activity;

    RestartCallback(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * The next action after a restart always opens the win dialog.
     */
    @Override
    public void onNextAction() {

        activity.showWinDialog();
    }
}

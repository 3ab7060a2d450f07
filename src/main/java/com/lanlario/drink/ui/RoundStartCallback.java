/*
 * Begins play once the pre-round countdown ends: the activity's timer starts and the shared game
 * state is marked as started.
 */
package com.lanlario.drink.ui;

import com.lanlario.drink.game2.GameState;
import com.lanlario.drink.ui.view.CountdownFinishedListener;

class RoundStartCallback implements CountdownFinishedListener {

    final GameActivity activity;

    RoundStartCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownFinished() {

        activity.timer.start();
        GameState.startGame();
    }
}

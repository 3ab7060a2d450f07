/*
 * When the round timer finishes, this asks the activity to check the game state.
 */
package com.lanlario.drink.ui;

import com.lanlario.drink.game.TimerFinishListener;

class TimeUpCallback implements TimerFinishListener {

    final GameActivity activity;

    TimeUpCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.checkGameState();
    }
}

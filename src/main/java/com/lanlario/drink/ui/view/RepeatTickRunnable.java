package com.lanlario.drink.ui.view;

class RepeatTickRunnable implements Runnable {
    final RepeatButton button;

    RepeatTickRunnable(RepeatButton button) {
        this.button = button;
    }

    /**
     * Plays the cheer every 900 ms until finishRepeat clears repeatStartTime.
     */
    public void run() {

        button.audioManager.playCheer();
        if (button.repeatStartTime != 0)
            button.postDelayed(this, 900);
    }
}

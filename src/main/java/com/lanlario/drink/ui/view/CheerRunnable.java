/*
 * Plays the cheer sound and reposts itself every 900 ms while a pour runs; finishRepeat zeroes
 * repeatStartTime, which ends the loop.
 */
package com.lanlario.drink.ui.view;

class CheerRunnable implements Runnable {
    final RepeatButton button;

    CheerRunnable(RepeatButton button) {
        this.button = button;
    }

    public void run() {

        button.soundManager.playCheer();
        if (button.repeatStartTime != 0)
            button.postDelayed(this, 900);
    }
}

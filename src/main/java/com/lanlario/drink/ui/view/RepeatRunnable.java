package com.lanlario.drink.ui.view;

class RepeatRunnable implements Runnable {
    final RepeatButton button;

    RepeatRunnable(RepeatButton button) {
        this.button = button;
    }

    /**
     * Reports a repeat every repeatInterval while the pour runs.
     */
    public void run() {

        button.dispatchRepeat(false);
        button.postDelayed(this, button.repeatInterval);
    }
}

package com.lanlario.drink.ui.view;

import android.util.Log;

class RepeatEndRunnable implements Runnable {
    final RepeatButton button;

    RepeatEndRunnable(RepeatButton button) {
        this.button = button;
    }

    /**
     * Final step of a pour. It reports the end with count -1 and clears downTime. Then it cancels
     * the repeat and scores through onRepeatEnd.
     */
    public void run() {

        Log.e(RepeatButton.TAG, "endRepeatDelay  start");
        button.dispatchRepeat(true);
        button.downTime = 0;

        button.removeCallbacks(button.repeatRunnable);
        if (button.repeatListener != null) {

            button.repeatListener.onRepeatEnd();
            button.repeatCount = 0;
        }
    }
}

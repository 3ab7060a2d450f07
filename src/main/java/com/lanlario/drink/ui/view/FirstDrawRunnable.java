/*
 * Sets DrinkView to step back one frame on its next refresh; it is posted when a pour is released.
 */
package com.lanlario.drink.ui.view;

class FirstDrawRunnable implements Runnable {
    final RepeatButton button;

    FirstDrawRunnable(RepeatButton button) {
        this.button = button;
    }

    public void run() {

        DrinkView.setDrawModeDownTwo();
    }
}

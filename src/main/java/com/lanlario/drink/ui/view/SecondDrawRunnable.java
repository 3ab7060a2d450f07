/*
 * Sets DrinkView's single step-back mode again, 1 ms after FirstDrawRunnable sets it.
 */
package com.lanlario.drink.ui.view;

class SecondDrawRunnable implements Runnable {
    final RepeatButton button;

    SecondDrawRunnable(RepeatButton button) {
        this.button = button;
    }

    public void run() {

        DrinkView.setDrawModeDownTwo();
    }
}

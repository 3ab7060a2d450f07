/*
 * Drives DrinkView's shared draw mode from the pour button's start animation. The glass is held at
 * its first frame while the animation runs, then steps frame by frame once it ends.
 */
package com.lanlario.drink.ui;

import android.view.animation.Animation;

import com.lanlario.drink.ui.view.DrinkView;

class DrawModeAnimationListener implements Animation.AnimationListener {
    final DrinkRepeatHandler owner;

    DrawModeAnimationListener(DrinkRepeatHandler owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {

        DrinkView.setDrawModeStepByStep();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {

        DrinkView.setDrawModeDownNotStart();
    }
}

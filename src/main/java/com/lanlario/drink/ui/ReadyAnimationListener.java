/*
 * Finishes the reset after a pour. While the ready animation runs, the glass is held at its first
 * frame. When it ends, the button's long press is re-armed so a new pour can start.
 */
package com.lanlario.drink.ui;

import android.view.animation.Animation;

import com.lanlario.drink.ui.view.DrinkView;

class ReadyAnimationListener implements Animation.AnimationListener {
    final DelayedShowRunnable owner;

    ReadyAnimationListener(DelayedShowRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        owner.owner.activity.repeatButton.longPressed = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

        DrinkView.setDrawModeDownNotStart();
    }
}

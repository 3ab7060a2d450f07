/*
 * Resets the pour view after a scored pour: it restarts the glass frames, hides the hit or miss
 * overlay and plays the ready animation on the pour button. That animation's listener then re-arms
 * the long press.
 */
package com.lanlario.drink.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanlario.drink.R;

class DelayedShowRunnable implements Runnable {
    final DrinkRepeatHandler owner;

    DelayedShowRunnable(DrinkRepeatHandler owner) {
        this.owner = owner;
    }

    public void run() {

        owner.activity.drinkView.restart();
        owner.activity.overlayImage.setVisibility(View.GONE);

        Animation readyAnim = AnimationUtils.loadAnimation(owner.activity,
                R.anim.ready);
        readyAnim.setAnimationListener(new ReadyAnimationListener(this));
        readyAnim.setFillAfter(true);
        owner.activity.repeatButton.startAnimation(readyAnim);
    }
}

/*
 * Bridges the countdown timer to the dialog. Each tick plays the countdown animation on the label,
 * and the animation's end advances the number. The finish notifies the listener and closes the
 * dialog.
 */
package com.lanlario.drink.ui.view;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanlario.drink.R;
import com.lanlario.drink.game.TimerListener;

class CountdownTickCallback implements TimerListener {
    final CountdownDialog owner;

    CountdownTickCallback(CountdownDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onTick() {
        Animation anim = AnimationUtils.loadAnimation(owner.context,
                R.anim.countdown);
        anim.setAnimationListener(new CountdownAnimationListener(this));

        owner.countText.startAnimation(anim);
    }

    @Override
    public void onFinish() {
        owner.listener.onCountdownFinished();
        // Any exception from dismiss is printed and swallowed, after the listener has already run.
        try {
            owner.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Tells the feedback dialog's listener when the fade-off animation ends. Start and repeat events
 * are ignored, and a listener must be set before the fade finishes.
 */
package com.lanlario.drink.ui.view;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final FeedbackDialog owner;

    HideAnimationListener(FeedbackDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        owner.listener.onFeedbackEnd();
    }
}

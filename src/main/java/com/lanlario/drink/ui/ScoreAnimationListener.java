package com.lanlario.drink.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the amount spent only for the length of the score animation, then hides it and shows the
 * balance left after spendCoins.
 */
class ScoreAnimationListener implements Animation.AnimationListener {
    final DrinkRepeatHandler owner;

    ScoreAnimationListener(DrinkRepeatHandler owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {

        owner.activity.winsText.setVisibility(View.GONE);
        owner.activity.coinText.setText("" + owner.activity.coinManager.reloadCoins());
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {

        owner.activity.winsText.setVisibility(View.VISIBLE);
    }
}

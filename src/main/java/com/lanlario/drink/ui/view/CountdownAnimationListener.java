/*
 * Advances the countdown label when each tick animation ends: 3 becomes 2, 2 becomes 1, and 1
 * becomes GO. Any other text, GO included, is left as it is.
 */
package com.lanlario.drink.ui.view;

import android.view.animation.Animation;

class CountdownAnimationListener implements Animation.AnimationListener {
    final CountdownTickCallback owner;

    CountdownAnimationListener(CountdownTickCallback owner) {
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

        // The sequence only moves if the label already reads one of these strings; this code never
        // sets the first 3.
        if (owner.owner.countText.getText().equals("3")) {

            owner.owner.countText.setText("2");
        } else if (owner.owner.countText.getText().equals("2")) {
            owner.owner.countText.setText("1");

        } else if (owner.owner.countText.getText().equals("1")) {

            owner.owner.countText.setText("GO");
        }
    }
}

/*
 * Links the long-press pour button to the game screen through shared GameActivity fields.
 * onRepeatStart charges the drink's price and starts the score and start animations. onRepeat
 * marks the glass for its next frame. onRepeatEnd checks the frame reached against the indicator
 * height, scores a hit or miss and schedules the reset.
 */
package com.lanlario.drink.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lanlario.drink.R;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.ui.view.RepeatListener;

class DrinkRepeatHandler implements RepeatListener {

    final GameActivity activity;

    DrinkRepeatHandler(GameActivity activity) {
        this.activity = activity;
    }

    public void onRepeat(View view, long duration, int repeatcount) {

        // Only marks the view; DrinkView moves the frame index in its next draw according to its
        // draw mode.
        activity.drinkView.refresh();
    }

    /**
     * Called on a long press. Returning false tells RepeatButton not to start the pour. Coins are
     * spent first, so if spendCoins fails the store opens and no animation starts.
     */
    public boolean onRepeatStart() {

        activity.overlayImage = (ImageView) activity
                .findViewById(R.id.drinkOverlay);
        // Hides any ok or wrong image left from the last pour before charging.
        activity.overlayImage.setVisibility(View.GONE);

        final boolean spent = activity.coinManager
                .spendCoins(activity.currentDrink.price);
        if (spent) {
            // A positive price shows with a minus sign, e.g. 5 gives -5; zero or a negative price
            // shows as the bare number.
            if (activity.currentDrink.price > 0) {

                activity.winsText.setText("-"
                        + activity.currentDrink.price);
            } else {
                activity.winsText.setText(""
                        + activity.currentDrink.price);
            }
        } else {
            activity.openStoreNoCoins();
            // spent is false here, so RepeatButton does not begin the pour.
            return spent;
        }

        Animation scoreAnim = AnimationUtils.loadAnimation(activity,
                R.anim.score);
        activity.winsText.startAnimation(scoreAnim);

        scoreAnim.setAnimationListener(new ScoreAnimationListener(this));

        Animation startAnim = AnimationUtils.loadAnimation(activity,
                R.anim.start);
        activity.repeatButton.startAnimation(startAnim);

        startAnim.setAnimationListener(new DrawModeAnimationListener(this));

        // Keeps the button in the start animation's end state until the ready animation replaces
        // it.
        startAnim.setFillAfter(true);

        return spent;
    }

    public void onRepeatEnd() {

        activity.drinkIndex = activity.drinkView.getCurrentIndex();

        if (WineRepository.checkHit(activity.drinkView.getIndicatorY(), activity.drinkIndex)) {

            activity.overlayImage.setBackgroundResource(R.drawable.ok);
            activity.overlayImage.setVisibility(View.VISIBLE);

            // cola counts double
            if (activity.currentDrink.name.equals("可乐")) {

                activity.progressView.increment();
                activity.progressView.increment();
            } else {

                activity.progressView.increment();
            }

            if (activity.progressView.isFull()) {
                // A full bar runs the activity's hide runnable 1.8 seconds later.
                activity.handler.postDelayed(activity.hideRunnable, 1800L);
            }

            activity.characterPlayer.startWin();

        } else {

            activity.overlayImage.setBackgroundResource(R.drawable.wrong);
            activity.overlayImage.setVisibility(View.VISIBLE);

            activity.characterPlayer.startLose();
        }

        // Runs after hits and misses alike, giving the overlay 450 ms on screen before
        // DelayedShowRunnable hides it.
        activity.handler.postDelayed(new DelayedShowRunnable(this), 450L);

    }
}

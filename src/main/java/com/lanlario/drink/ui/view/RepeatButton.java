/*
 * Turns a long press into a timed pour. performLongClick asks the RepeatListener to start; if it
 * agrees, it records the start times and schedules the cheer loop and the repeat runnable.
 * Releasing the finger then schedules two step-back mode changes for DrinkView and the
 * RepeatEndRunnable that scores the pour, timed from the drink's step count and repeatInterval.
 * longPressed blocks new long presses until it is cleared from outside.
 */
package com.lanlario.drink.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageButton;

import com.lanlario.drink.game2.SoundManager;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkInfo;

public class RepeatButton extends ImageButton {

    public static final String TAG = "RepeatButton";

    RepeatListener repeatListener;
    /**
     * Milliseconds per pour step, replaced by setRepeatListener; finishRepeat multiplies it by the
     * drink's steps.
     */
    long repeatInterval = 500;
    long downTime;
    int repeatCount;
    long repeatStartTime;
    public boolean longPressed;

    Runnable repeatRunnable = new RepeatRunnable(this);
    private Runnable cheerRunnable = new CheerRunnable(this);

    SoundManager soundManager;

    public RepeatButton(Context context) {
        super(context);
        Log.d(TAG, "RepeatButton1");
    }

    public RepeatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "RepeatButton");

        this.setFocusable(true);
        this.setLongClickable(true);

        soundManager = SoundManager.getInstance();
    }

    public RepeatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Log.d(TAG, "RepeatButton3");
    }

    private void resetRepeat() {
        dispatchRepeat(true);
        downTime = 0;
    }

    final void dispatchRepeat(boolean end) {

        Log.e(TAG, "mRepeaterThread run() end=" + end);
        long now = SystemClock.elapsedRealtime();
        if (this.repeatListener != null) {

            Log.e(TAG, "mRepeatCount------" + repeatCount);
            // The count is passed before it is incremented, so the third report passes 2. An end
            // report passes -1 and leaves the count alone.
            repeatListener.onRepeat(this, now - downTime, end ? -1
                    : repeatCount++);
        }
    }

    private void finishRepeat() {
        Log.e(TAG, "end play");
        // Zeroing this stops CheerRunnable's next repost and turns a later release into a no-op.
        repeatStartTime = 0;
        removeCallbacks(cheerRunnable);
        soundManager.stopCheer();

        WineRepository repository = WineRepository.getInstance();
        DrinkInfo currentDrink = repository.getSelectedWine();

        // E.g. 4 steps at 500 ms: the two mode changes are posted at 2000 and 2001 ms, and the end
        // runnable at 3500 ms.
        int totalSteps = currentDrink.getSteps() + 3;

        postDelayed(new FirstDrawRunnable(this), currentDrink.getSteps() * repeatInterval);
        postDelayed(new SecondDrawRunnable(this), currentDrink.getSteps()
                * repeatInterval + 1);

        postDelayed(new RepeatEndRunnable(this),
                totalSteps * repeatInterval);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e(TAG, "onTouchEvent UP");
            // repeatStartTime is non-zero only between a started pour and its release, so a release
            // without a pour, or a second one before the end runnable, does nothing here.
            if (repeatStartTime != 0) {
                finishRepeat();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performLongClick() {
        Log.e(TAG, "performLongClick");
        // Once set, later long presses do nothing until ReadyAnimationListener clears it after a
        // pour's reset.
        if (!longPressed) {
            longPressed = true;

            if (repeatRunnable != null) {
                removeCallbacks(repeatRunnable);
            }

            boolean started = false;
            if (repeatListener != null) {
                started = repeatListener.onRepeatStart();
            }

            // Timing only starts when the listener agreed, e.g. after coins were spent; otherwise
            // false leaves the press unhandled as a long click.
            if (started) {
                downTime = SystemClock.elapsedRealtime();
                repeatStartTime = SystemClock.elapsedRealtime();
                repeatCount = 0;

                postDelayed(cheerRunnable, 900);

                postDelayed(repeatRunnable, 400);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public void setRepeatListener(RepeatListener listener, long interval) {
        Log.d(TAG, "setRepeatListener interval=" + interval);
        repeatListener = listener;
        repeatInterval = interval;
    }
}

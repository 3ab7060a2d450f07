package com.lanlario.drink.game;

import android.os.Handler;

/**
 * Countdown driven by a Handler on the creating thread's Looper. Each tick takes interval off
 * remaining, and pause or resume only add or remove queued messages.
 */
public abstract class CountdownTimer {

	static final int MSG_TICK = 1;
	static final int MSG_PAUSE = 2;
	private boolean paused;
	/**
	 * Total length of the countdown in millis.
	 */
	long totalTime;

	final long interval;
	long remaining;

	/**
	 * @param millisInFuture
	 *            The number of millis in the future from the call to
	 *            {@link #start()} until the countdown is done and
	 *            {@link #onFinish()} is called.
	 * @param countDownInterval
	 *            The interval along the way to receive
	 *            {@link #onTick(long, int)} callbacks.
	 */
	public CountdownTimer(long millisInFuture, long countDownInterval) {
		totalTime = millisInFuture;
		interval = countDownInterval;
		remaining = millisInFuture;
	}

	public void reset() {
		remaining = totalTime;
		resume();
	}
	
	public final void setProgressPercent(int percent) {
		synchronized (this) {
			// Example: percent 25 with totalTime 60000 leaves remaining 45000. Multiplying before
			// dividing keeps the long arithmetic exact to the millisecond.
			remaining = (100 - percent) * totalTime / 100;
		}
	}

	/**
	 * Callback fired on regular interval.
	 * 
	 * @param millisUntilFinished
	 *            The amount of time until finished.
	 */
	public abstract void onTick(long millisUntilFinished, int progressPercet);

	/**
	 * Callback fired when the time is up.
	 */
	public abstract void onFinish();
	
	public final void cancelMessages(){
		handler.removeMessages(MSG_TICK);
		handler.removeMessages(MSG_PAUSE);
	}

	private Handler handler = new TimerHandler(this);

	public void addTime(int millisToAdd) {
		// The added time counts at once, because resume ticks straight away.
		remaining=remaining+millisToAdd;
		resume();
	}
	
	public final void resume(){
		paused = false;
		handler.removeMessages(MSG_PAUSE);
		handler.removeMessages(MSG_TICK);
		// Put at the front of the queue, so this tick runs before other pending messages and takes
		// one interval off right away.
		handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_TICK));
	}
	public final void pause(){
		paused = true;
		// Removing queued ticks ends the tick chain, and the pause message itself does nothing in
		// TimerHandler.
		handler.removeMessages(MSG_TICK);
		handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_PAUSE));
	}
	
	public boolean isPaused(){
		return paused;
	}

	/**
	 * Start the countdown.
	 */
	public final synchronized CountdownTimer start() {
		// A zero or negative length calls onFinish inside start and posts no message.
		if (remaining <= 0) {
			onFinish();
		} else {
			handler.removeMessages(MSG_TICK);
			handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK),
					interval);
		}
		return this;
	}

}

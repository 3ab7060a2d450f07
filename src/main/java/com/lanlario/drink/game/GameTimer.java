/*
 * Countdown timer that passes ticks and the finish event to a TimerListener, which must be set
 * before start; remaining time and progress are dropped.
 */
package com.lanlario.drink.game;

public class GameTimer extends CountdownTimer {

	public GameTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	private TimerListener listener;

	@Override
	public void onTick(long millisUntilFinished, int progressPercet) {
				listener.onTick();
	}

	public void setListener(TimerListener listener) {
		this.listener = listener;
	}

	@Override
	public void onFinish() {
		listener.onFinish();
	}
}

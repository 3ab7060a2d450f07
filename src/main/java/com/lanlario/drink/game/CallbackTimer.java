/*
 * Forwards each countdown tick to one TickListener, dropping the time and percent, and does
 * nothing on finish; a listener must be set before ticks start.
 */
package com.lanlario.drink.game;

public class CallbackTimer extends CountdownTimer {
	TickListener listener;

	public CallbackTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	@Override
	public void onTick(long millisUntilFinished, int progressPercet) {

		listener.onTick();
	}

	public void setListener(TickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onFinish() {
	}

}

/*
 * Countdown timer that shows the remaining whole seconds in a TextView, clears the label when time
 * runs out and then calls an optional finish listener. setLabel must come before reset, any tick
 * or addTime, because each of these writes to the label.
 */
package com.lanlario.drink.game;

import android.widget.TextView;

public class TextCountdownTimer extends CountdownTimer {
	private TextView label;
	private TimerFinishListener finishListener;
	int totalSeconds;

	public TextCountdownTimer(long totalTime, long interval) {
		super(totalTime, interval);
		// Truncates, so 90500 ms shows 90.
		totalSeconds = (int) (totalTime / 1000);
	}

	@Override
	public void reset() {
		super.reset();
		label.setText(totalSeconds + "");
	}

	@Override
	public void onTick(long millisUntilFinished, int progressPercet) {
		int seconds = (int) (millisUntilFinished / 1000);
		label.setText(seconds + "");
	}

	public void setLabel(TextView label) {
		this.label = label;
		label.setText(totalSeconds + "");
	}

	public void setFinishListener(TimerFinishListener finishListener) {
		this.finishListener = finishListener;
	}

	@Override
	public void addTime(int millisToAdd) {
		super.addTime(millisToAdd);
		// Shows the whole seconds now remaining, added time included: 12400 ms left plus 5000 ms
		// shows 17.
		label.setText((int) (remaining / 1000) + "");
	}

	@Override
	public void onFinish() {
		label.setText("");
		if (finishListener != null)
			finishListener.onFinish();
	}
}

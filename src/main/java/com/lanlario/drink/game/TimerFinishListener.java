package com.lanlario.drink.game;

/**
 * Called by TextCountdownTimer once its countdown has ended.
 */
public interface TimerFinishListener {
	public void onFinish();
}

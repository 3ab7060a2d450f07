package com.lanlario.drink.game;

/**
 * Tick and finish callbacks that GameTimer forwards its countdown events to.
 */
public interface TimerListener {
	public void onTick();
	public void onFinish();
}

package com.lanlario.drink.game;

/**
 * Single-method callback that CallbackTimer calls on each tick.
 */
public interface TickListener {
	public void onTick();
}

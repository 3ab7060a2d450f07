package com.lanlario.drink.game;

/**
 * Called by VideoPlayer's completion listeners when a non-looping video ends.
 */
public interface VideoCompletionCallback {

	public void onComplete();
}

package com.lanlario.drink.ui.view;

public interface FeedbackEndListener {
	/**
	 * Called once the feedback fade ends.
	 */
	void onFeedbackEnd();
}

package com.lanlario.drink.ui.view;

public interface RestartListener {
	void onNextAction();
}

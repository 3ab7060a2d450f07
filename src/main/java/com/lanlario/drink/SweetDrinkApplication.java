package com.lanlario.drink;

import android.app.Application;
import android.content.Intent;

import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game2.SoundManager;
import com.lanlario.drink.ui.CheckInstallService;

/**
 * The app's start. state 0 lets GameActivity offer the free revive, and the revive sets 1.
 */
public class SweetDrinkApplication extends Application {
	private int state;

	@Override
	public void onCreate() {
		super.onCreate();
		Prefs.init(this);
		SoundManager.init(this);
		startService(new Intent(this, CheckInstallService.class));
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}

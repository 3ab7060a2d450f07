package com.lanlario.drink.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanlario.drink.game2.SoundManager;

/**
 * The app's screens: the background music plays while one of them shows.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		SoundManager.getInstance().playBgm();
	}

	/**
	 * Frees the drawables of a view tree.
	 */
	public static void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			if (!(view instanceof AdapterView)) {
				((ViewGroup) view).removeAllViews();
			}
		}
	}
}

/*
 * Full-screen dialog that runs a five-second countdown before a round. Creating the dialog starts
 * a GameTimer with one-second ticks. Each tick animates the label through CountdownTickCallback.
 * When the timer finishes, the registered listener is told and the dialog dismisses itself.
 * setListener must be called before the timer finishes, because the finish callback calls the
 * listener directly.
 */
package com.lanlario.drink.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlario.drink.R;
import com.lanlario.drink.game.GameTimer;

public class CountdownDialog extends Dialog {
	private GameTimer timer;
	private Window window;
	CountdownFinishedListener listener;
	TextView countText = null;
	Context context;
	private RelativeLayout layout = null;

	public CountdownDialog(Context context) {
		super(context);
		this.context = context;
	}

	public CountdownDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public void startCountdown() {
		// The timer is created once and reused on later calls, with a new tick callback attached
		// each time.
		if (timer == null) {
			timer = new GameTimer(5000L, 1000L);
		}

		timer.setListener(new CountdownTickCallback(this));
		timer.start();
	}

	public void setListener(CountdownFinishedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.countdown_dialog);

		countText = (TextView) findViewById(R.id.loadTxt);

		window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);

		startCountdown();

	}

	/**
	 * Skips Dialog's own key handling for every key code, back included.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return false;
	}

}

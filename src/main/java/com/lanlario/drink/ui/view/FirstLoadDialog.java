/*
 * A dialog that shows one image. Any touch dismisses it and then calls the listener's
 * onNextAction. There is no null check, so setListener must run before the first touch.
 */
package com.lanlario.drink.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import com.lanlario.drink.R;

/**
 * Shows a picture; a touch closes it and calls onNextAction.
 */
public class FirstLoadDialog extends Dialog {
	private FirstLoadListener listener;
	private int imageRes;

	public FirstLoadDialog(Context context, int theme, int imageRes) {
		super(context, theme);
		this.imageRes = imageRes;
	}

	public void setListener(FirstLoadListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android rejects it once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.first_load_dialog);
		((ImageView) findViewById(R.id.first_load_image)).setImageResource(imageRes);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The dialog is dismissed before the callback, so a dialog that the callback opens shows
		// on its own.
		dismiss();
		listener.onNextAction();
		// Returning true consumes the touch, so one touch both closes the dialog and advances.
		return true;
	}
}

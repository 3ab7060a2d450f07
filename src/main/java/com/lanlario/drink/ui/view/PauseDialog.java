/*
 * A pause dialog whose two buttons report to a GameDialogListener, and which calls onPrepare each
 * time it is shown. Continue closes the dialog itself before calling onRetry. Restart leaves the
 * closing to the listener.
 */
package com.lanlario.drink.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.lanlario.drink.R;

/**
 * Continue dismisses it and calls onRetry; restart calls onDismiss.
 */
public class PauseDialog extends Dialog implements View.OnClickListener {
	private GameDialogListener listener;

	public PauseDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setListener(GameDialogListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pause_dialog);
		findViewById(R.id.pause_continue).setOnClickListener(this);
		findViewById(R.id.pause_restart).setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs on every show, so onPrepare fires on each show; the listener must already
		// be set by then.
		listener.onPrepare();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pause_continue) {
			dismiss();
			listener.onRetry();
		} else {
			listener.onDismiss();
		}
	}
}

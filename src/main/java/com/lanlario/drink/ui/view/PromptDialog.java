/*
 * A two-button image dialog that passes every click on regret or buy to its DialogButtonListener.
 * The listener tells the buttons apart by view id and decides whether to dismiss the dialog. The
 * image can be chosen, and the unlock-all picture is the default.
 */
package com.lanlario.drink.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.lanlario.drink.R;

/**
 * A picture with a regret and a buy button, each handing its click to the listener.
 */
public class PromptDialog extends Dialog implements View.OnClickListener {
	private DialogButtonListener listener;
	private int imageRes;

	/**
	 * Without an image argument, this uses the unlock-all picture.
	 */
	public PromptDialog(Context context, int theme, DialogButtonListener listener) {
		this(context, theme, listener, R.drawable.dialog_unlock_all);
	}

	public PromptDialog(Context context, int theme, DialogButtonListener listener, int imageRes) {
		super(context, theme);
		this.listener = listener;
		// The image resource is kept until onCreate puts it into pt_image.
		this.imageRes = imageRes;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.prompt_dialog);
		((ImageView) findViewById(R.id.pt_image)).setImageResource(imageRes);
		findViewById(R.id.pt_btn_regret).setOnClickListener(this);
		findViewById(R.id.pt_btn_buy).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The dialog never closes itself on a click; the listener has to dismiss it.
		listener.onButtonClick(v);
	}
}

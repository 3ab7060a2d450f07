/*
 * Full-screen dialog that shows one feedback image with a fade animation and reports when the fade
 * ends. showFeedback picks the image and animation from the ok flag. ShowAnimationListener or
 * HideAnimationListener then calls the FeedbackEndListener when the fade finishes. showFeedback
 * needs onCreate to have run, since imageView is only set there. It also needs a listener, since
 * the end callback calls it directly.
 */
package com.lanlario.drink.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lanlario.drink.R;

public class FeedbackDialog extends Dialog {
	int frame;
	private Window window;
	ImageView imageView;
	FeedbackEndListener listener;
	private Context context;

	public void setListener(FeedbackEndListener listener) {
		this.listener = listener;
	}

	public FeedbackDialog(Context context) {
		super(context);
		this.context = context;
	}

	public FeedbackDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public void showFeedback(boolean ok) {
		if (ok) {
			imageView.setBackgroundResource(R.drawable.show);

			Animation anim = AnimationUtils.loadAnimation(context,
					R.anim.fade_on);
			anim.setAnimationListener(new ShowAnimationListener(this));

			imageView.startAnimation(anim);
			// Fill-after keeps the image at the fade's final state after the end callback.
			anim.setFillAfter(true);
		} else {
			imageView.setBackgroundResource(R.drawable.hide);

			Animation anim = AnimationUtils.loadAnimation(context,
					R.anim.fade_off);
			anim.setAnimationListener(new HideAnimationListener(this));

			imageView.startAnimation(anim);
			anim.setFillAfter(true);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.feedback_dialog);

		window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);

		imageView = (ImageView) findViewById(R.id.feedback_image);

	}

	/**
	 * Skips Dialog's own key handling for every key code, back included.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return false;
	}

}

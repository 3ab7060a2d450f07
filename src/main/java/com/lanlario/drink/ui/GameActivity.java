/*
 * Runs rounds of the drinking game for the drink selected in WineRepository. onCreate builds the
 * views and a countdown timer, then starts the loop at once when the drink's Prefs flag is set, or
 * starts a purchase for its level first; the repeat button's entry animation in onStart also leads
 * into startGameLoop. Taps on the DrinkView advance until nextDrink returns false, and
 * checkGameState then shows a win with a countdown, or a revive or failure prompt. The shared
 * GameState.state records whether the round was playing, at its result or over, and onResume uses
 * it to pause, restart or open the store.
 */
package com.lanlario.drink.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlario.drink.R;
import com.lanlario.drink.SweetDrinkApplication;
import com.lanlario.drink.game.Constants;
import com.lanlario.drink.game.ImageSequencePlayer;
import com.lanlario.drink.game.PaySdk;
import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game.TextCountdownTimer;
import com.lanlario.drink.game2.GameState;
import com.lanlario.drink.game2.Wallet;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkConfig;
import com.lanlario.drink.layout.DrinkInfo;
import com.lanlario.drink.ui.view.CountdownDialog;
import com.lanlario.drink.ui.view.DrinkView;
import com.lanlario.drink.ui.view.FeedbackDialog;
import com.lanlario.drink.ui.view.FirstLoadDialog;
import com.lanlario.drink.ui.view.PauseDialog;
import com.lanlario.drink.ui.view.ProgresView;
import com.lanlario.drink.ui.view.PromptDialog;
import com.lanlario.drink.ui.view.RepeatButton;

public class GameActivity extends BaseActivity implements OnClickListener {

	public static final String GAME_TAG = "Game";
	public  int drinkIndex = 0;

	public final static String FIRST_LOAD_KEY = "firstLoad";

	Handler handler = new Handler();
	ImageView backgroundImage;
	ProgresView progressView;
	TextView coinText, winsText, timerText, timeDelayText;
	Button pauseButton;
	RepeatButton repeatButton;
	ImageView bottleImage, overlayImage;
	DrinkView drinkView;
	AnimationDrawable bottleAnimation;
	PromptDialog resultDialog;

	CountdownDialog countdownDialog;
	FirstLoadDialog firstLoadDialog;
	PauseDialog pauseDialog;
	Wallet coinManager;
	DrinkConfig media;
	WineRepository repository;

	FeedbackDialog feedbackDialog;
	ImageSequencePlayer characterPlayer;

	TextCountdownTimer timer;
	DrinkInfo currentDrink;

	/**
	 * Purchase code for unlocking the current level, chosen from currentDrink.level in onCreate;
	 * it stays null for a level outside 0 to 5.
	 */
	String ruleCode = null;

	public void showResult(final boolean gameResult) {
		if (feedbackDialog == null) {
			feedbackDialog = new FeedbackDialog(GameActivity.this,
					R.style.custom_dialog);
			// The dialog and its GameCompleteCallback are created on the first call and reused
			// after that.
			feedbackDialog.setListener(new GameCompleteCallback(GameActivity.this, gameResult));
		}
		if (!feedbackDialog.isShowing()) {
			// A failure to show is only printed; the feedback and the follow-up dialog still run.
			try {
				feedbackDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			feedbackDialog.showFeedback(gameResult);

			// A win goes straight to the countdown for the next round; a loss opens the pause
			// dialog, which also pauses the timer.
			if (gameResult == true) {
				showCountdownDialog();
			} else {
				showPauseDialog();
			}

		}

	}



	public void startGameLoop() {
		// The time-up listener is attached on every call, before any dialog appears.
		timer.setFinishListener(new TimeUpCallback(GameActivity.this));
		// A stored value of 0 means first load; it becomes 1 only once the how-to-play dialog has
		// actually been shown, so later rounds go straight to the countdown.
		if (Prefs.getInt2(FIRST_LOAD_KEY) == 0) {
			if (firstLoadDialog == null) {
				firstLoadDialog = new FirstLoadDialog(GameActivity.this,
						R.style.custom_dialog, R.drawable.text_howtoplay);
				firstLoadDialog.setListener(new FirstLoadCallback(GameActivity.this));
			}
			if (!firstLoadDialog.isShowing()) {
				firstLoadDialog.show();
				Prefs.putInt(FIRST_LOAD_KEY, 1);
			}

		} else {

			showCountdownDialog();

		}
		// Each start puts DrinkView back at its first index and installs a DrinkRepeatHandler on
		// the repeat button, passing 80L.
		drinkView.resetIndex();
		repeatButton.setRepeatListener(new DrinkRepeatHandler(GameActivity.this),
				80L);

	}

	/**
	 * A new dialog is built on every call. STATE_RESULT makes onResume restart the round if the
	 * activity is left while the dialog is up.
	 */
	final void showCountdownDialog() {
		countdownDialog = new CountdownDialog(GameActivity.this, R.style.custom_dialog);
		countdownDialog.setListener(new RoundStartCallback(GameActivity.this));
		if (!countdownDialog.isShowing()) {

			countdownDialog.show();
			GameState.state = GameState.STATE_RESULT;
		}

	}

	private void showPauseDialog() {
		if (pauseDialog == null) {
			pauseDialog = new PauseDialog(GameActivity.this,
					R.style.custom_dialog);
			pauseDialog.setListener(new GameDialogCallback(GameActivity.this));
		}
		try {
			if (!pauseDialog.isShowing()) {
				pauseDialog.show();
				stopTimer();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void checkGameState() {

		// A full progress bar means a win: feedback is shown, the round count is looked up in
		// roundsByScore with the current WineRepository.score as key, and the drink after the
		// current one is unlocked.
		if (progressView.isFull()) {
			showResult(true);
			WineRepository.round = media.roundsByScore.get(WineRepository.score);
			repository.unlockNext(currentDrink);
		} else {
			SweetDrinkApplication app = (SweetDrinkApplication) getApplicationContext();

            // Otherwise the application's state decides: 0 gives the revive artwork with
            // GameResultDialogListener, any other value the failure artwork with
            // GameReviveDialogListener; a new dialog is built each time.
            if (app.getState() == 0) {
                resultDialog = new PromptDialog(this, R.style.custom_dialog,
                        new GameResultDialogListener(this, app), R.drawable.dialog_revive);
            } else {
                resultDialog = new PromptDialog(this, R.style.custom_dialog,
                        new GameReviveDialogListener(this), R.drawable.dialog_failure1);
            }
			resultDialog.show();
		}

	}

	public void stopTimer() {
		if (timer != null) {
			timer.pause();
		}
		// Also drops a pending hideRunnable, so the overlay is not hidden and the loop is not
		// started while paused.
		if (handler != null && hideRunnable != null) {
			handler.removeCallbacks(hideRunnable);
		}
	}

	public void resumeTimer() {
		if (timer != null) {
			timer.resume();
		}
	}

	/**
	 * When run from the handler it hides the overlay image and starts the game loop; stopTimer
	 * removes it if it is still pending.
	 */
	Runnable hideRunnable = new Runnable() {
		public void run() {

			overlayImage.setVisibility(View.GONE);
			startGameLoop();

		}
	};

	public void restartRound() {
		if (countdownDialog == null || !countdownDialog.isShowing()) {
			progressView.reset();
			progressView.setStep(0);
			drinkView.resetIndex();
			// The timer is reset and then paused, so it stays frozen while the new countdown
			// dialog is up.
			timer.reset();
			timer.pause();
			showCountdownDialog();

		}
	}

	public void openStoreNoCoins() {
		startActivity(new Intent(GameActivity.this, StoreActivity.class));
		GameState.startGame();
		Toast.makeText(this, "美金小费不足，继续游戏需购买美金。", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// Clears the global state before the screen is built, so a stale playing, result or over
		// state is not acted on in onResume.
		GameState.resetGame();
		progressView = (ProgresView) findViewById(R.id.progress_view);
		progressView.setStep(0);
		timerText = (TextView) findViewById(R.id.game_time);

		// The round timer is built with 60000 and 1000 and writes to timerText; useTimeDelay adds
		// the same 60000 for each extender used.
		timer = new TextCountdownTimer(60000, 1000);
		timer.setLabel(timerText);
		coinText = (TextView) findViewById(R.id.game_coins);
		timeDelayText = (TextView) findViewById(R.id.game_time_delays);

		pauseButton = (Button) findViewById(R.id.game_pause);
		coinManager = Wallet.getInstance();
		repository = WineRepository.getInstance();
		currentDrink = repository.getSelectedWine();

		backgroundImage = (ImageView) findViewById(R.id.game_background);

		// With no selection the repository is initialised and asked again, which covers a start
		// without SplashActivity having run initData.
		if (currentDrink == null) {
			WineRepository.initData();
			currentDrink = repository.getSelectedWine();
		}

		backgroundImage.setBackgroundResource(currentDrink.effectRes);

		bottleImage = (ImageView) findViewById(R.id.game_bottle);

		bottleImage.setBackgroundResource(R.anim.bottle_idle);
		bottleAnimation = (AnimationDrawable) bottleImage.getBackground();

		// media is read right after the current name is set to Constants.XIXI_KEY; checkGameState
		// later uses its roundsByScore.
		repository.setCurrentName(Constants.XIXI_KEY);
		media = repository.getCurrentMedia();
		characterPlayer = new ImageSequencePlayer((ImageView) findViewById(R.id.game_character));
		characterPlayer.resetIdle();
		characterPlayer.startTimer();

		winsText = (TextView) findViewById(R.id.game_wins_value);
		drinkView = (DrinkView) findViewById(R.id.game_overlay);
		drinkView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Taps count only when no pause, countdown, result or first-load dialog is showing
				// and the drink is unlocked; once nextDrink returns false the round is judged.
				if ((pauseDialog == null || !pauseDialog.isShowing())
						&& (countdownDialog == null || !countdownDialog.isShowing())
						&& (resultDialog == null || !resultDialog.isShowing())
						&& (firstLoadDialog == null || !firstLoadDialog
								.isShowing()) && currentDrink.unlocked == true)
					if (drinkView.nextDrink() == false) {
						checkGameState();
					}

			}

		});
		repeatButton = (RepeatButton) findViewById(R.id.game_repeat);

		overlayImage = (ImageView) findViewById(R.id.game_overlay_image);

		repeatButton.setBackgroundResource(currentDrink.buttonRes);

		findViewById(R.id.game_store).setOnClickListener(this);
		findViewById(R.id.game_time_delay).setOnClickListener(this);
		pauseButton.setOnClickListener(this);
		findViewById(R.id.game_bottle).setOnClickListener(this);

		// A stored flag under the drink's name lets the round start now; otherwise a purchase for
		// the level is started, and GameUnlockCallback handles its outcome.
		if (Prefs.getBoolean2(currentDrink.name)) {
			startGameLoop();
		} else {

			// Levels 0 to 5 map to purchase codes 006 to 011; for example, level 2 gives 008.
			switch (currentDrink.level) {
			case 0:
				ruleCode = "006";
				break;
			case 1:
				ruleCode = "007";
				break;
			case 2:
				ruleCode = "008";
				break;
			case 3:
				ruleCode = "009";
				break;
			case 4:
				ruleCode = "010";
				break;
			case 5:
				ruleCode = "011";
				break;
			}

			PaySdk.purchase(this, ruleCode, "开启本关", null,
					new GameUnlockCallback(this));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			// Pending timer messages are cancelled so that no tick reaches the destroyed views.
			timer.cancelMessages();
		}
		unbindDrawables(findViewById(R.id.game_layout));
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the pause dialog unless a countdown, first-load or pause dialog is already
		// up; every key returns false and super is not called.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& (countdownDialog == null || !countdownDialog.isShowing())
				&& (firstLoadDialog == null || !firstLoadDialog.isShowing())
				&& (pauseDialog == null || !pauseDialog.isShowing())) {
			showPauseDialog();
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopTimer();
	}

	@Override
	protected void onResume() {
		super.onResume();
		overlayImage.setVisibility(View.GONE);

		// STATE_PLAYING reopens pause, STATE_RESULT restarts the round and STATE_OVER sends the
		// player to the store, depending on where the game was left.
		switch (GameState.state) {
		case GameState.STATE_PLAYING:
			showPauseDialog();
			break;
		case GameState.STATE_RESULT:
			restartRound();
			break;
		case GameState.STATE_OVER:
			openStoreNoCoins();
			break;
		}

		// Clears a long press left over from before the screen was paused.
		if (repeatButton != null)
			repeatButton.longPressed = false;

		// Coins and the stored timeDelay60 extender count are read again on each resume, so
		// changes made while another screen was in front show up.
		int coins = coinManager.reloadCoins();
		coinText.setText("" + coins);

		int delays = Prefs.getInt2("timeDelay60");
		timeDelayText.setText("x" + delays);

		if (bottleAnimation != null) {

			if (!bottleAnimation.isRunning()) {

				// The start is posted to the bottle view's queue, so it runs after onResume has
				// returned.
				bottleImage.post(new Runnable() {

					@Override
					public void run() {

						bottleAnimation.start();

					}
				});
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.game_bottle:
			// GameState is reset before the instant win, so onResume does not replay a result or
			// pause state.
			GameState.resetGame();
			// The flag is stored per drink, for example winDirect拉菲 for 拉菲; with it set the round
			// is won at once, otherwise purchase code 005 is started.
			String key = "winDirect" + currentDrink.name;
			if (Prefs.getBoolean2(key)) {
				showResult(true);
			} else {
				PaySdk.purchase(this, "005", "直接获胜",
						null, new GamePurchaseCallback(this, key));
			}

			break;
		case R.id.game_pause:
			showPauseDialog();
			break;
		case R.id.game_store:
			startActivity(new Intent(GameActivity.this, StoreActivity.class));
			break;
		case R.id.game_time_delay:
			useTimeDelay();
			break;
		}
	}

	public void useTimeDelay() {
		int delay = Prefs.getInt2("timeDelay60");
		// With 3 extenders stored, one use leaves 2, shows x2 and adds 60000 to the paused timer,
		// which this method does not resume; with none left, purchase code 004 is started instead.
		if (delay > 0) {
			delay--;
			Prefs.putInt("timeDelay60", delay);
			timeDelayText.setText("x" + delay);
			timer.pause();
			timer.addTime(60000);
		} else {
			PaySdk.purchase(this, "004","时间延长器", null, new GameDelayPurchaseCallback(this));
		}
	}

	@Override
	protected void onStart() {

		super.onStart();

		// The entry animation is loaded and started on every onStart, and fill-after keeps its
		// final transform on the button.
		Animation anim = AnimationUtils
				.loadAnimation(this, R.anim.game_repeat_animation);
		repeatButton.startAnimation(anim);
		anim.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// If onCreate already called startGameLoop, its countdown or first-load dialog is
				// normally still showing, so these checks keep a second loop from starting.
				if ((pauseDialog == null || !pauseDialog.isShowing())
						&& (countdownDialog == null || !countdownDialog.isShowing())
						&& (firstLoadDialog == null || !firstLoadDialog.isShowing()))
					startGameLoop();

			}
		});

		anim.setFillAfter(true);
	}

 
}

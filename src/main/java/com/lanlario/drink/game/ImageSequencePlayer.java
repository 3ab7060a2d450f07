/*
 * Plays frame animations on an ImageView from the current media's idle, cheer and drink frame
 * lists. A 100 ms CallbackTimer ticks into SequenceTickListener. That listener advances the index
 * for the current state and posts the state to ImageUpdateHandler, which shows the frame. The
 * start methods only set state and index, so nothing animates until startTimer runs.
 */
package com.lanlario.drink.game;

import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkConfig;

import java.util.List;

public class ImageSequencePlayer {
	List idleImages;
	List winImages;
	List loseImages;
	int playIndex;
	int winIndex;
	int loseIndex;
	int state;
	WineRepository repository;
	DrinkConfig media;
	ImageView imageView;
	CallbackTimer timer;
	Handler handler = new ImageUpdateHandler(this);

	public ImageSequencePlayer(ImageView imageView) {
		 this.imageView=imageView;
		repository = WineRepository.getInstance();
		media = repository.getCurrentMedia();
		idleImages = media.idleFrames;
		winImages = media.cheerFrames;
		loseImages = media.drinkFrames;
		// 120000 ms in 100 ms steps gives about 1200 ticks; after that the timer's finish does
		// nothing and frames stop changing.
		timer = new CallbackTimer(120000L, 100);
		timer.setListener(new SequenceTickListener(this));
	}

	public void pause() {
		timer.pause();
	}

	public void resume() {
		timer.resume();
	}

	public void startIdle() {

		Log.d("playProcess", "开启游戏线程");
		state = Constants.STATE_IDLE;
	}

	// 敲赢以后的动画
	public void startWin() {
		winIndex = 0;
		state = Constants.STATE_WIN;
	}

	public void startLose() {
		loseIndex = 0;
		state = Constants.STATE_LOSE;
	}

	public void startTimer() {
		timer.start();
	}

	public void resetIdle() {
		state = Constants.STATE_IDLE;
		playIndex = 0;
		int imageValue = (Integer) idleImages.get(0);
		imageView.setBackgroundResource(imageValue);
	}
}

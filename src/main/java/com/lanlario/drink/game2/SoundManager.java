/*
 * Plays short sound effects and a looping background track. init must run first: it stores the
 * context and loads five effect clips into a shared SoundPlayer, keeping their ids in static
 * fields. The instance from getInstance then plays or stops effects by those ids. playBgm and
 * stopBgm create and release the single MediaPlayer used for music.
 */
package com.lanlario.drink.game2;

import android.content.Context;
import android.media.MediaPlayer;

import com.lanlario.drink.R;
import com.lanlario.drink.game.SoundPlayer;

import java.util.Random;

public class SoundManager {

	public static int tapSoundId;
	public static int flipSoundId;

	public static int cheerSoundId;

	public static int buySoundId;

	public static int loseSoundId;

	private static SoundManager instance;

	private MediaPlayer player;
	private static SoundPlayer soundPlayer;

	public static Context context;

	private SoundManager() {

	}

	public static SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
		}

		return instance;
	}

	/**
	 * Any play or stop call made before this fails, because soundPlayer is still null until it is
	 * set here.
	 */
	public static void init(Context ctx) {

		context = ctx;
		soundPlayer = new SoundPlayer(ctx);

		tapSoundId = soundPlayer.loadSound(R.raw.tap);
		flipSoundId = soundPlayer.loadSound(R.raw.flip);
		cheerSoundId = soundPlayer.loadSound(R.raw.cheer);
		loseSoundId = soundPlayer.loadSound(R.raw.lose);
		buySoundId = soundPlayer.loadSound(R.raw.buy);
		
	}

	public void playBgm() {
		Random r = new Random();
		// nextInt(5) yields 0 to 4, one value per track, so the default branch is not reached.
		int randomInt = r.nextInt(5);
		
	    // A track is chosen only when no player exists, so a later call keeps the same track
	    // rather than picking a new one.
	    if (player == null) {
	        switch (randomInt) {
	        case 0:
				player = MediaPlayer.create(context, R.raw.bgm_menu);
				break;
			case 1:
				player = MediaPlayer.create(context, R.raw.music1);
				break;
			case 2:
				player = MediaPlayer.create(context, R.raw.music2);
				break;
            case 3:
                player = MediaPlayer.create(context, R.raw.music3);
                break;
            case 4:
                player = MediaPlayer.create(context, R.raw.music4);
                break;
            default:
                break;
	        }

	    }

	    // A track that is already playing is left alone, so repeated calls never restart it.
	    if (!player.isPlaying()) {
	        player.setLooping(true);
	        player.start();
	    }

	}

	public void stopBgm() {
	    // Only a playing track is stopped and released. Clearing player lets the next playBgm
	    // choose a new random track.
	    if (player != null && player.isPlaying()) {
	        player.stop();
	        player.release();
	        player = null;

	        // Three of the effect ids are also halted here; lose and buy are left playing.
	        soundPlayer.stopSound(tapSoundId);
	        soundPlayer.stopSound(flipSoundId);
	        soundPlayer.stopSound(cheerSoundId);

	    }

	}

	public void playTap() {
	    soundPlayer.playSound(tapSoundId);
	}

	public void playFlip() {
	    soundPlayer.playSound(flipSoundId);
	}

	public void playCheer() {
	    soundPlayer.playSound(cheerSoundId);
	}
	
	public void stopCheer() {
	    soundPlayer.stopSound(cheerSoundId);
	}
	
	/**
     * 播放失败sound
     */
    public void playLose() {
    	soundPlayer.playSound(loseSoundId);
    }
	
	/**
	 * 播放购买sound
	 */
	public void playBuy() {
		soundPlayer.playSound(buySoundId);
	}
	
}

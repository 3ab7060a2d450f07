/*
 * The constructor registers the player as its surface's callback, so the video loads only once the
 * surface exists. surfaceCreated runs initPlayer, loadVideo prepares asynchronously and onPrepared
 * starts playback. playVideo instead prepares synchronously on the calling thread and starts at
 * once. The looping flag is read both in onPrepared and in the completion listeners.
 */
package com.lanlario.drink.game;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Plays an asset video on a SurfaceView. The MediaPlayer is only created in surfaceCreated, or by
 * playVideo, and either releases the one before.
 */
public class VideoPlayer implements MediaPlayer.OnErrorListener, SurfaceHolder.Callback,
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener
{

	private MediaPlayer mediaPlayer;
	
	private Context context;
	/**
	 * When true, onPrepared also starts a looping video; false by default.
	 */
	public boolean autoPlay;
	private int videoWidth;
	private int videoHeight;
	private boolean released;
	public Boolean looping;

	private int bufferPercent;
	private String videoPath;
	VideoCompletionCallback completionCallback;
	public static int instanceCount = 0;

	public VideoPlayer(SurfaceView surfaceView, String videoName,
			Context context, boolean loop)
	{
		this.context = context;
		this.videoPath = videoName;
		this.surfaceHolder = surfaceView.getHolder();
		this.surfaceHolder.addCallback(this);
		// Older Android versions need this type for MediaPlayer to draw into the surface; newer
		// versions ignore it.
		this.surfaceHolder
				.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceReady = true;
		this.looping = loop;
	}

	private SurfaceHolder surfaceHolder;
	private Handler handler = new Handler();

	private void initPlayer()
	{
		try
		{
			release();
			mediaPlayer = new MediaPlayer();
			this.mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
			 
			// Uses the path given to the constructor; any exception here is logged, not thrown.
			loadVideo(videoPath);
		} catch (Exception e)
		{
			Log.e("mediaPlayer", "error", e);
		}
	}
	public void playVideo(){
		try
		{
			release();
			mediaPlayer = new MediaPlayer();
			this.mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnCompletionListener(new VideoEndListener(this));
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
			 mediaPlayer.reset();
			try {
				AssetFileDescriptor fd = context.getAssets().openFd(videoPath);
				mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
				fd.close();
// prepare blocks the calling thread until the video is ready, and start then begins playback.
mediaPlayer.prepare();
mediaPlayer.start();

			} catch (IOException e) {
				e.printStackTrace();
			}
		} 
		catch (Exception e)
		{
			Log.e("mediaPlayer", "error", e);
		}
	}

	public void setCompletionCallback(VideoCompletionCallback callback)
	{
		this.completionCallback = callback;
	}

	/**
	 * Requires a non-null mediaPlayer, so it must follow initPlayer; playback begins later in
	 * onPrepared, once prepareAsync finishes.
	 */
	public void loadVideo(String videoName)
	{
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		 mediaPlayer.reset();
		try {
			AssetFileDescriptor fd = context.getAssets().openFd(videoName);
			mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
			fd.close();
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * mediaPlayer is set to null, so a second call does nothing. Only a playing player is stopped,
	 * since stop throws before preparation ends or after an error.
	 */
	public void release()
	{
		if (mediaPlayer != null)
		{
			if (mediaPlayer.isPlaying())
				mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}

	}

	/**
	 * pause and play act on the current player and throw a NullPointerException before the surface
	 * exists or after release.
	 */
	public void pause()
	{
		mediaPlayer.pause();

	}

	public void play()
	{
		mediaPlayer.start();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mediaPlayer, int bufferPercent)
	{
		Log.i("onBufferingUpdate", bufferPercent + "");
	}

	@Override
	public boolean onError(MediaPlayer mediaplayer, int what, int extra)
	{
		Log.e("onError", what + "  ????  " + extra);
		// Returning false leaves the error unhandled, and MediaPlayer then calls the completion
		// listener.
		return false;
	}

	/**
	 * A non-looping video starts as soon as it is ready. A looping one starts only if autoPlay is
	 * set, so with both flags off it stays prepared but idle.
	 */
	@Override
	public void onPrepared(MediaPlayer mp)



	{
		
		// 开始播放视频
		
		 if (!looping) {
			 mp.start();
		 }
		if (this.autoPlay) {

			mp.start();
		}

	}

	public boolean surfaceReady;

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		Log.e("mediaPlayer", "surface changed");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// Every new surface builds a fresh player and reloads the video from the start.
		initPlayer();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		Log.e("mediaPlayer", "surface destroyed");
	}
}

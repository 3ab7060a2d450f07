package com.lanlario.drink.game;

import android.media.MediaPlayer;

/**
 * Installed by VideoPlayer.playVideo and behaves like VideoCompletionListener: restart from zero
 * when looping, otherwise call the completion callback if set.
 */
class VideoEndListener implements MediaPlayer.OnCompletionListener {
final VideoPlayer videoPlayer;
VideoEndListener(VideoPlayer videoPlayer){
	this.videoPlayer=videoPlayer;
}
	@Override
	public void onCompletion(MediaPlayer player) {
		if(videoPlayer.looping){
			player.seekTo(0);
			player.start();
		}else{
		 if(videoPlayer.completionCallback!=null){
			videoPlayer.completionCallback.onComplete();
		 }
		
		}
		}
	}

/*
 * Completion listener installed by VideoPlayer.initPlayer. A looping player seeks to zero and
 * plays again. Otherwise the player's completion callback runs if one is set.
 */
package com.lanlario.drink.game;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
final  VideoPlayer videoPlayer;
VideoCompletionListener(VideoPlayer videoPlayer){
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

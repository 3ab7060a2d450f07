/*
 * Forwards the end of playback to VideoActivity.goToNextScreen, so a finished video leaves the
 * screen the same way as pressing skip.
 */
package com.lanlario.drink.ui;

import com.lanlario.drink.game.VideoCompletionCallback;

class VideoCompleteCallback implements VideoCompletionCallback {

    final VideoActivity activity;
    
    VideoCompleteCallback(VideoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onComplete() {
        activity.goToNextScreen();
    }

}

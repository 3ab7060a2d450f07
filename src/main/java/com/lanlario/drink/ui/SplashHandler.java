/*
 * Handler owned by the splash screen. On MSG_FINISH_SPLASH it starts VideoActivity with the video
 * name start.mp4 and finishes the splash activity. Other message codes are ignored.
 */
package com.lanlario.drink.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lanlario.drink.game.Constants;

class SplashHandler extends Handler {

    final SplashActivity activity;
    
    SplashHandler(SplashActivity a){
        activity = a;
    }
    
    @Override 
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what){
        case SplashActivity.MSG_FINISH_SPLASH:           
            Intent intent = new Intent(activity, VideoActivity.class);
            // VideoActivity reads this name from the same extra key in its onCreate.
            intent.putExtra(Constants.VIDEO_NAME_KEY, "start.mp4");
            activity.startActivity(intent);
            activity.finish();
            break;
        }
    }

}

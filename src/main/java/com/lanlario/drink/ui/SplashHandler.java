package com.lanlario.drink.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {

    final SplashActivity activity;
    
    SplashHandler(SplashActivity a){
        activity = a;
    }
    
    @Override 
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what){
        case VideoActivity.MSG_START:           
            Intent intent = new Intent(activity, VideoActivity.class);
            intent.putExtra("videoName", "start.mp4");
            activity.startActivity(intent);
            activity.finish();
            break;
        }
    }

}

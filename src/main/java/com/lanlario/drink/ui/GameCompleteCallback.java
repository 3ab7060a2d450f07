package com.lanlario.drink.ui;

import android.content.Intent;

import com.lanlario.drink.ui.view.OnCompleteListener;

class GameCompleteCallback implements OnCompleteListener {

    final GameActivity  activity;
    final boolean     isWin;
    
    GameCompleteCallback(GameActivity a, boolean iswin){
        activity = a;
        isWin    = iswin;
    }
    
    @Override
    public void onComplete() {
        if(isWin){
            activity.dataManager.unlockNext(activity.currentDrink);
            if(activity.currentDrink.resultPage != null){
                Intent intent = new Intent(activity, GameResultActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
            else if(activity.currentDrink.resultVideo != null){
                Intent intent = new Intent(activity, GameResultVideoActivity.class);
                intent.putExtra("videoName", activity.currentDrink.resultVideo);
                activity.startActivity(intent);
                activity.finish();
            }
        }
        else{
            activity.levelDialog.dismiss();
            activity.finish();
        }
    }

}

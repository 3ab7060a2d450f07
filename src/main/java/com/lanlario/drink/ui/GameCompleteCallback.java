/*
 * Runs when the end-of-round feedback finishes. A win unlocks the next drink and moves to a result
 * screen, choosing image frames over a reward video when the drink has both. A loss closes the
 * feedback dialog and leaves the game activity.
 */
package com.lanlario.drink.ui;

import android.content.Intent;

import com.lanlario.drink.game.Constants;
import com.lanlario.drink.ui.view.FeedbackEndListener;

class GameCompleteCallback implements FeedbackEndListener {

    final GameActivity  activity;
    final boolean     isWin;
    
    GameCompleteCallback(GameActivity a, boolean iswin){
        activity = a;
        isWin    = iswin;
    }
    
    @Override
    public void onFeedbackEnd() {
        if(isWin){
            activity.repository.unlockNext(activity.currentDrink);
            // If the drink has neither frames nor a reward video, nothing happens after the unlock
            // and the game activity stays open.
            if(activity.currentDrink.frames != null){
                Intent intent = new Intent(activity, GameResultActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
            else if(activity.currentDrink.rewardVideo != null){
                Intent intent = new Intent(activity, GameResultVideoActivity.class);
                intent.putExtra(Constants.VIDEO_NAME_KEY, activity.currentDrink.rewardVideo);
                activity.startActivity(intent);
                activity.finish();
            }
        }
        else{
            activity.feedbackDialog.dismiss();
            activity.finish();
        }
    }

}

/*
 * Runs when the reward video ends. After the drink at index 5 it just closes. For any other drink
 * it selects the next drink and starts the game activity.
 */
package com.lanlario.drink.ui;

import android.content.Intent;

import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkInfo;
import com.lanlario.drink.game.VideoCompletionCallback;

class ResultVideoCallback implements VideoCompletionCallback {

    final GameResultVideoActivity activity;
    
    ResultVideoCallback(GameResultVideoActivity a){
        activity = a;
    }
    
    @Override
    public void onComplete() {
        WineRepository repository = WineRepository.getInstance();
        DrinkInfo drink = repository.getSelectedWine();
        if(drink.index==5){
            activity.finish();
        }
        else{
          Intent intent = new Intent(activity, GameActivity.class);
          // Index 5 is treated as the last drink. Any other index moves the repository selection
          // on from the drink just played before the game starts.
          repository.selectNext(drink);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}

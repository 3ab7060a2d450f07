package com.lanlario.drink.ui;

class GameStartRunnable implements Runnable {

    final GameActivity activity;
    
    GameStartRunnable(GameActivity a){
        activity = a;
    }
    
    @Override
    public void run() {
        activity.showResult(true);
    }

}

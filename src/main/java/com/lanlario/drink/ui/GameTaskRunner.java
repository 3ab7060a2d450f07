package com.lanlario.drink.ui;

class GameTaskRunner implements Runnable {

    final GameActivity activity;
    
    GameTaskRunner(GameActivity a){
        activity = a;
    }
    
    @Override
    public void run() {
        activity.bottleAnimation.run();
    }

}

/*
 * Each run calls the activity's bottleAnimation field, read when it runs, so it can be posted as a
 * Runnable.
 */
package com.lanlario.drink.ui;

class BottleAnimationRunnable implements Runnable {

    final GameActivity activity;
    
    BottleAnimationRunnable(GameActivity a){
        activity = a;
    }
    
    @Override
    public void run() {
        activity.bottleAnimation.run();
    }

}

/*
 * Posted Runnable that shows the activity's result as a win through showResult(true).
 */
package com.lanlario.drink.ui;

class ShowWinRunnable implements Runnable {

    final GameActivity activity;
    
    ShowWinRunnable(GameActivity a){
        activity = a;
    }
    
    @Override
    public void run() {
        activity.showResult(true);
    }

}

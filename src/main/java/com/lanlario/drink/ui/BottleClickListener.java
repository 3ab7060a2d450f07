/*
 * Shows a short toast telling the player to tap the bottle to start pouring each time the bound
 * view is clicked.
 */
package com.lanlario.drink.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class BottleClickListener implements OnClickListener {

    final GameActivity activity;
    
    BottleClickListener(GameActivity a){
        activity = a;
    }
    
    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "点击酒瓶，开始倒酒", Toast.LENGTH_SHORT).show();
    }

}

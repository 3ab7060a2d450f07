/*
 * Pour callbacks from RepeatButton; false from onRepeatStart stops the pour before it starts.
 */
package com.lanlario.drink.ui.view;

import android.view.View;

public interface RepeatListener {
    boolean onRepeatStart();

    void onRepeat(View view, long repeatInterval, int repeatCount);

    void onRepeatEnd();
}

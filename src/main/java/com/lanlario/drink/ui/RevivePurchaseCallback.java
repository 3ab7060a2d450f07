/*
 * Handles the result of the revive payment. On success the round restarts and the result dialog
 * closes; on failure a short toast shows and the activity finishes.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game.PayResultListener;

class RevivePurchaseCallback implements PayResultListener {

    final GameReviveDialogListener listener;

    RevivePurchaseCallback(GameReviveDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String data) {
        com.a.a.f.a(listener.activity, "new1IapU1");
        listener.activity.restartRound();
        listener.activity.resultDialog.dismiss();
    }

    @Override
    public void onFailure(String data) {
        Toast.makeText(listener.activity, "支付失败", Toast.LENGTH_SHORT).show();
        listener.activity.finish();
    }
}

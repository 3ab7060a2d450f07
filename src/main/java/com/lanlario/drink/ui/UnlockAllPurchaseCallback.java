/*
 * Handles the unlock-all payment reached through the start-again prompt. On success it marks five
 * drink names unlocked and starts GameActivity. Either outcome finishes the activity reached as
 * parent.parent.activity.
 */
package com.lanlario.drink.ui;

import android.content.Intent;
import android.widget.Toast;

import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.Prefs;

class UnlockAllPurchaseCallback implements
		PayResultListener {

	final StartAgainPromptListener parent;
	
	UnlockAllPurchaseCallback(StartAgainPromptListener parentPromptListener){
		parent = parentPromptListener;
	}
	
	@Override
	public void onSuccess(String iapId) {
		Toast.makeText(parent.parent.activity, "支付成功", Toast.LENGTH_SHORT).show();
		com.a.a.f.a(parent.parent.activity, "new1IapU2");
		Prefs.putBoolean("红星二锅头", true);
		Prefs.putBoolean("长城红酒", true);
		Prefs.putBoolean("伏特加", true);
		Prefs.putBoolean("马爹利", true);
		Prefs.putBoolean("拉菲", true);
		// The flags are stored before the game starts, so the 红星二锅头 check in
		// StartGameClickListener passes on later visits.
		Intent intent = new Intent(parent.parent.activity, GameActivity.class);
		parent.parent.activity.startActivity(intent);
		parent.parent.activity.finish();
	}

	@Override
	public void onFailure(String iapId) {
		Toast.makeText(parent.parent.activity, "支付失败", Toast.LENGTH_SHORT).show();
		parent.parent.activity.finish();
	}

}

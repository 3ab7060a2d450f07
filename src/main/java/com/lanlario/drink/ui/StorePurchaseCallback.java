/*
 * Credits a store purchase on success. Type 0 adds price as coins to the Wallet, and type 1 adds
 * price times three to the timeDelay60 count. It then calls com.a.a.f.a with a tag chosen by
 * price. On failure it shows a toast.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game2.Wallet;
import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.Prefs;

class StorePurchaseCallback implements PayResultListener {

	final StoreActivity store;
	final int     			type;	// 0: coins, 1: time extender
	final int				price;
	
	StorePurchaseCallback(StoreActivity activity, int type,int price){
		this.store = activity;
		this.type = type;
		this.price = price;
	}
	
	@Override
	public void onSuccess(String iapId) {
		if(type == 0){
			Wallet.getInstance().addCoins(price);
			Toast.makeText(store, "成功购买" + price + "美金", Toast.LENGTH_LONG).show();
		}
		else{
			int delay = Prefs.getInt2("timeDelay60");
			// The store sends price 1 for extenders, so a stored 4 becomes 7.
			Prefs.putInt("timeDelay60", delay + price*3);
			Toast.makeText(store, "成功延时器3个", Toast.LENGTH_LONG).show();
			com.a.a.f.a(store, "new1Iap4");
		}
		// This switch runs for both types. Extender purchases use price 1, which matches no case.
		switch(price) {
			case 1000:
			com.a.a.f.a(store, "new1Iap1");
				break;
			case 3000:
			com.a.a.f.a(store, "new1Iap2");
				break;
			case 10000:
			com.a.a.f.a(store, "new1Iap3");
				break;
		}
		
	}

	@Override
	public void onFailure(String iapId) {
		Toast.makeText(store, "购买失败", Toast.LENGTH_LONG).show();
	}

}

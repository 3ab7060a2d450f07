/*
 * Credits a paid tip. On success it adds price to the Wallet, shows a toast, calls com.a.a.f.a
 * with a tag for 3000 or 10000, and then leaves through completePayment. On failure it only shows
 * a toast and keeps the page open.
 */
package com.lanlario.drink.ui;

import android.widget.Toast;

import com.lanlario.drink.game2.Wallet;
import com.lanlario.drink.game.PayResultListener;

class XiaofeiPurchaseCallback implements PayResultListener {

	final XiaofeiActivity activity;
	final int 			  price;
	
	XiaofeiPurchaseCallback(XiaofeiActivity a, int price){
		activity 	= a;
		this.price  = price;
	}
	
	@Override
	public void onSuccess(String iapId) {
		Wallet.getInstance().addCoins(price);
		Toast.makeText(activity, "成功支付了小费" + price + "美金", Toast.LENGTH_LONG).show();
		// Other prices send no tag but still complete the payment.
		switch(this.price){
			case 3000:
				com.a.a.f.a(activity, "IapU1");
				break;
			case 10000:
				com.a.a.f.a(activity, "IapU2");
				break;
		}
		activity.completePayment();
	}

	@Override
	public void onFailure(String iapCode) {
		Toast.makeText(activity, "购买失败", Toast.LENGTH_LONG).show();
	}

}

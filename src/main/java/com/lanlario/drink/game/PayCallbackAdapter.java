/*
 * Forwards a to onSuccess and b to onFailure of a PayResultListener, passing an empty string
 * instead of the received result.
 */
package com.lanlario.drink.game;

final class PayCallbackAdapter implements com.wiyun.a.k{
	final PayResultListener callback;
	PayCallbackAdapter(PayResultListener callback){
		this.callback=callback;
	}
	// purchase succeeded
	@Override
	public void a(String result) {
		callback.onSuccess("");
	}

	// purchase failed
	@Override
	public void b(String result) {
callback.onFailure("");
	}

}

/*
 * Two purchase-result callbacks, each taking a product id string.
 */
package com.lanlario.drink.game;

public interface PayResultListener {
	public void onSuccess(String productId);
	public void onFailure(String productId);
}

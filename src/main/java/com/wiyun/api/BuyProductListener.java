/*
 * Two purchase callbacks, success and failure, each given only the product id.
 */
package com.wiyun.api;

import com.wiyun.sdk.CallbackName;

public interface BuyProductListener {
    @CallbackName(name = "onBuyProductOK")
    void onBuyProductOK(final String productId);

    @CallbackName(name = "onBuyProductFailed")
    void onBuyProductFailed(String productId);

}

// Stand-in for the WiYun SDK's shop behind GameApi.buy: every purchase fails ("onBuyProductFailed").
package com.wiyun.sdk.impl;

public class WiShopImpl {
    public void buy(String productKey, String quantity, String customReceipt, Object client) {
        ((WiGameClient) client).callback("onBuyProductFailed", productKey);
    }
}

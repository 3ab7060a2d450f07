/*
 * Callbacks for the product store: fetching the product list, buying and restoring purchases,
 * checking what the user already owns, verifying a transaction, and the DLC download with its
 * progress reports. Each method is tagged with its event name through @CallbackName, and
 * DefaultWiyunListener implements each of them with an empty body.
 */
package com.wiyun.api;

import com.wiyun.sdk.CallbackName;
import java.util.List;
import java.util.Map;

public interface ProductListener extends BaseListener {
    @CallbackName(name = "wyGetProductListOK")
    void onGetProductListOK(final long transactionId,
                            final List products);

    @CallbackName(name = "wyGetProductListFailed")
    void onGetProductListFailed(long transactionId);

    /**
     * Here transactionId is a String, unlike the long transaction ids of the product-list
     * callbacks; receipt holds raw bytes.
     */
    @CallbackName(name = "wyBuyProductOK")
    void onBuyProductOK(String productId, int price, String transactionId, byte[] receipt);

    @CallbackName(name = "wyGetDLCFailed")
    void onGetDLCFailed(String productId, String keyPath, int errno);

    @CallbackName(name = "wyGetDLCProgress")
    void onGetDLCProgress(String productId, String filename, int totalBytes, int progress);

    @CallbackName(name = "wyGetDLCOK")
    void onGetDLCOK(String productId, String keyPath, String filePath);

    /**
     * alreadyBought is a raw Map, so its key and value types are not fixed by this signature.
     */
    @CallbackName(name = "wyCheckUserProductOK")
    void onCheckUserProductOK(String prefix, Map alreadyBought);

    @CallbackName(name = "wyCheckUserProductFailed")
    void onCheckUserProductFailed(String prefix);

    @CallbackName(name = "wyBuyProductFailed")
    void onBuyProductFailed(String productId, int errorCode, int nativeError);

    @CallbackName(name = "wyBuyProductRestored")
    void onBuyProductRestored(String productId, int price, String transactionId,
                              byte[] receipt);

    @CallbackName(name = "wyVerifyTransactionFailed")
    void onVerifyTransactionFailed(String productId);

    @CallbackName(name = "wyVerifyTransactionOK")
    void onVerifyTransactionOK(String productId);
}

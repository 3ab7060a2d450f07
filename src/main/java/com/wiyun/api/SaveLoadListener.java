/*
 * Callbacks for saving, loading and deleting game data per gvUserId: success and failure for each,
 * current and total counts while saving and loading, and the loaded data on onLoadGameOK.
 */
package com.wiyun.api;

import com.wiyun.sdk.CallbackName;

public interface SaveLoadListener extends BaseListener {
    /**
     * The loaded data arrives as a single String, beside the user it belongs to.
     */
    @CallbackName(name = "wyLoadGameOK")
    void onLoadGameOK(String gvUserId, String data);

    @CallbackName(name = "wySaveGameProgress")
    void onSaveGameProgress(String gvUserId, int current, int total);

    @CallbackName(name = "wyLoadGameProgress")
    void onLoadGameProgress(String gvUserId, int current, int total);

    @CallbackName(name = "wySaveGameOK")
    void onSaveGameOK(String gvUserId);

    @CallbackName(name = "wySaveGameFailed")
    void onSaveGameFailed(String gvUserId);

    @CallbackName(name = "wyLoadGameFailed")
    void onLoadGameFailed(String gvUserId);

    @CallbackName(name = "wyDeleteGameFailed")
    void onDeleteGameFailed(String gvUserId);

    @CallbackName(name = "wyDeleteGameOK")
    void onDeleteGameOK(String gvUserId);
}

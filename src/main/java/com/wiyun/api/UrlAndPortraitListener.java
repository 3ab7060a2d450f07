/*
 * Callbacks that let the app decide on and react to incoming URLs, split into host, path and a raw
 * params Map, and on clicks of a user's portrait.
 */
package com.wiyun.api;

import com.wiyun.sdk.CallbackName;
import java.util.Map;

public interface UrlAndPortraitListener extends BaseListener {
    @CallbackName(name = "wyDidAcceptUrl")
    void onDidAcceptUrl(final String host, final String path, final Map params);

    @CallbackName(name = "wyShouldAcceptUrl")
    boolean onShouldAcceptUrl(final String host, final String path,
                              final Map params);

    /**
     * Returns an int whose values are not defined here; DefaultWiyunListener answers 0.
     */
    @CallbackName(name = "wyShouldInterceptUserPortraitClick")
    int onShouldInterceptUserPortraitClick(String userId);

    @CallbackName(name = "wyUserPortraitClicked")
    void onUserPortraitClicked(String userId);
}

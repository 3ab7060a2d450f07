/*
 * One callback after logout, passed the previous login id and password.
 */
package com.wiyun.api;

import com.wiyun.sdk.CallbackName;

public interface LogoutListener extends BaseListener {
    @CallbackName(name = "wyLoggedOut")
    void onLoggedOut(String prevLoginId, String prevLoginPassword);
}

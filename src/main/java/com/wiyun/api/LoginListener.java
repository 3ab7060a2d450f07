/*
 * Login callbacks: a failure with no details, and a success carrying one string.
 */
package com.wiyun.api;

import com.wiyun.sdk.CallbackName;

public interface LoginListener extends BaseListener {
    @CallbackName(name = "wyLogInFailed")
    void onLogInFailed();

    @CallbackName(name = "wyLoggedIn")
    void onLoggedIn(String prevLoginId);
}

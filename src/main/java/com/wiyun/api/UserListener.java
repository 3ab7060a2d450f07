/*
 * Callbacks for account and social events: user info and its changes, friend and neighbor lists,
 * friend requests, portraits, game sharing, account switching and the no-bound-users event. List
 * and info results and their failures take a long transactionId as first argument; the other
 * events do not.
 */
package com.wiyun.api;

import com.wiyun.data.Friend;
import com.wiyun.sdk.CallbackName;
import java.util.ArrayList;

public interface UserListener extends BaseListener {
    @CallbackName(name = "wyUserInfoModified")
    void onUserInfoModified();

    /**
     * Despite its name, errorMsg is an int; DefaultWiyunListener calls the same slot resultCode.
     */
    @CallbackName(name = "wyGetNeighborListFailed")
    void onGetNeighborListFailed(final long transactionId, final int errorMsg);

    @CallbackName(name = "wyUserInfoGot")
    void onUserInfoGot(final long transactionId, final Friend user);

    @CallbackName(name = "wyGetFriendListFailed")
    void onGetFriendListFailed(long transactionId, String userId, int resultCode);

    /**
     * friendList is a raw ArrayList with total as a separate int, so an override must cast each
     * element.
     */
    @CallbackName(name = "wyFriendListGot")
    void onFriendListGot(final long transactionId, String userId, final ArrayList friendList,
                         int total);

    @CallbackName(name = "wyNeighborListGot")
    void onNeighborListGot(long transactionId, final ArrayList neighborList, int total);

    @CallbackName(name = "wyNoBoundUsersGot")
    void onNoBoundUsersGot();

    @CallbackName(name = "wyGetUserInfoFailed")
    void onGetUserInfoFailed(long transactionId, final String name);

    @CallbackName(name = "wySwitchAccountDialogCancelled")
    void onSwitchAccountDialogCancelled();

    @CallbackName(name = "wyFriendRequestSent")
    void onFriendRequestSent(final String userId);

    @CallbackName(name = "wySharedGameOK")
    void onSharedGameOK();

    @CallbackName(name = "wySharedGameFailed")
    void onSharedGameFailed();

    @CallbackName(name = "wyPortraitGot")
    void onPortraitGot(final String userId);

    @CallbackName(name = "wySendFriendRequestFailed")
    void onSendFriendRequestFailed(final String userId);
}

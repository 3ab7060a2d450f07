/*
 * Gives every callback of the login, logout, achievement, URL and portrait, score, challenge, save
 * and load, user and product listener interfaces an empty body, so a subclass overrides only the
 * events it handles and inherits the rest as no-ops. Each method carries the same @CallbackName
 * tag as the interface method it implements. Only two methods return a value: onShouldAcceptUrl
 * answers false and onShouldInterceptUserPortraitClick answers 0. The class holds no fields and
 * imposes no call order. BuyProductListener is not in the implements list, so its one-argument
 * onBuyProductOK is not implemented here.
 */
package com.wiyun.api;

import com.wiyun.data.Challenge;
import com.wiyun.data.ChallengeResult;
import com.wiyun.data.Friend;
import com.wiyun.data.Player;
import com.wiyun.sdk.CallbackName;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No-op implementation of every listener callback; override only the ones needed.
 */
public class DefaultWiyunListener implements LoginListener, LogoutListener,
                                             AchievementCallback, UrlAndPortraitListener,
                                             ScoreListener, ChallengeListener, SaveLoadListener,
                                             UserListener, ProductListener {
    /**
     * This failure carries only the transaction id, with no error code, unlike
     * onGetFriendListFailed and onGetFriendScoresFailed below.
     */
    @Override
    @CallbackName(name = "wyGetAchievementListFailed")
    public void onAchievementListFailed(final long transactionId) {
    }

    /**
     * UserListener names this int errorMsg; the same second argument is called resultCode here.
     */
    @Override
    @CallbackName(name = "wyGetNeighborListFailed")
    public void onGetNeighborListFailed(final long transactionId, final int resultCode) {
    }

    /**
     * Arguments bind by position: the third one, named userId here, is the slot ScoreListener
     * calls appId, and the fourth, named appId here, is its userId.
     */
    @Override
    @CallbackName(name = "wyMyScoreInFriendGot")
    public void onMyScoreInFriendGot(final long transactionId,
                                     final Player score,
                                     final String userId,
                                     final String appId) {
    }

    @Override
    @CallbackName(name = "wyUserInfoGot")
    public void onUserInfoGot(final long transactionId, final Friend user) {
    }

    @Override
    @CallbackName(name = "wyAchievementUnlocked")
    public void onAchievementUnlocked(final long transactionId, final String myAchievementId) {
    }

    @Override
    @CallbackName(name = "wyGetFriendListFailed")
    public void onGetFriendListFailed(final long transactionId, String userId, int resultCode) {
    }

    @Override
    @CallbackName(name = "wyGetMyScoreInFriendFailed")
    public void onGetMyScoreInFriendFailed(long transactionId, String userId, String errorMsg) {
    }

    /**
     * Both resultCode and errorCode arrive, and the empty body discards both, so such failures
     * stay silent unless a subclass overrides this.
     */
    @Override
    @CallbackName(name = "wyGetFriendScoresFailed")
    public void onGetFriendScoresFailed(long transactionId, String leaderboardId, String userId,
                                        int resultCode, int errorCode) {
    }

    /**
     * friendList is a raw ArrayList, so an override must cast each element; total arrives as its
     * own int beside the list.
     */
    @Override
    @CallbackName(name = "wyFriendListGot")
    public void onFriendListGot(final long transactionId,
                                  String userId, final ArrayList friendList, final int total) {

    }

    @Override
    @CallbackName(name = "wyNeighborListGot")
    public void onNeighborListGot(final long transactionId, final ArrayList neighborList, final int total) {

    }

    @Override
    @CallbackName(name = "wyGetProductListOK")
    public void onGetProductListOK(long transactionId, List products) {

    }

    @Override
    @CallbackName(name = "wyAchievementListGot")
    public void onAchievementListGot(final long transactionId, final List myAchievements,
                                     final int totalCount) {
    }

    /**
     * scores is a raw List; total and unread are separate int counts passed with it.
     */
    @Override
    @CallbackName(name = "wyFriendScoresGot")
    public void onFriendScoresGot(long transactionId, List scores, String leaderboardId,
                                  String userId, int total, int unread) {

    }

    @Override
    @CallbackName(name = "wyPlayChallenge")
    public void onPlayChallenge(final Challenge challenge) {
    }

    @Override
    @CallbackName(name = "wyChallengeResultSubmitted")
    public void onChallengeResultSubmitted(final ChallengeResult result) {
    }

    @Override
    @CallbackName(name = "wyAchievementIconGot")
    public void onAchievementIconGot(final String achievementId) {
    }

    /**
     * ScoreListener names the second argument isBest; here the same int is called resultCode.
     */
    @Override
    @CallbackName(name = "wyScoreSubmitted")
    public void onScoreSubmitted(String leaderboardId, int resultCode, int unlockedAchievements) {

    }

    /**
     * This is the four-argument ProductListener overload; by position, jsonString, total and
     * extended are that interface's productId, price and transactionId, and rawReceipt is its
     * receipt bytes.
     */
    @Override
    @CallbackName(name = "wyBuyProductOK")
    public void onBuyProductOK(String jsonString, int total, String extended, byte[] rawReceipt) {

    }

    @Override
    @CallbackName(name = "wyUserInfoModified")
    public void onUserInfoModified() {
    }

    /**
     * Receives the previous login id and password as plain strings, which the empty default drops.
     */
    @Override
    @CallbackName(name = "wyLoggedOut")
    public void onLoggedOut(String prevLoginId, String prevLoginPassword) {
    }

    @Override
    @CallbackName(name = "wyGetDLCFailed")
    public void onGetDLCFailed(String productId, String remotePath, int errorCode) {
    }

    /**
     * The fourth int, named currentBytes here, is the slot ProductListener calls progress.
     */
    @Override
    @CallbackName(name = "wyGetDLCProgress")
    public void onGetDLCProgress(String productId, String remotePath, int totalBytes, int currentBytes) {
    }

    /**
     * By position, localPath here is ProductListener's keyPath and remotePath is its filePath.
     */
    @Override
    @CallbackName(name = "wyGetDLCOK")
    public void onGetDLCOK(String productId, String localPath, String remotePath) {
    }

    /**
     * By position, scheme and host here are the interface's host and path arguments.
     */
    @Override
    @CallbackName(name = "wyDidAcceptUrl")
    public void onDidAcceptUrl(String scheme, String host, Map params) {
    }

    @Override
    @CallbackName(name = "wyShouldAcceptUrl")
    public boolean onShouldAcceptUrl(final String scheme, final String host, final Map params) {
        // Answers false for every scheme, host and params map, so a subclass must override this
        // method to accept any URL.
        return false;
    }

    /**
     * alreadyBought is a raw Map; the first argument, jsonString here, is the slot ProductListener
     * names prefix.
     */
    @Override
    @CallbackName(name = "wyCheckUserProductOK")
    public void onCheckUserProductOK(String jsonString, Map alreadyBought) {
    }

    @Override
    @CallbackName(name = "wyChallengeRequestSent")
    public void onChallengeRequestSent() {
    }

    @Override
    @CallbackName(name = "wyGetLeaderboardListFailed")
    public void onGetLeaderboardListFailed(long transactionId) {
    }

    /**
     * By position, userId here is ScoreListener's appId and leaderboardId is its userId.
     */
    @Override
    @CallbackName(name = "wyMyScoreInGlobalGot")
    public void onMyScoreInGlobalGot(final long transactionId,
                                     final Player score,
                                     final String userId,
                                     final String leaderboardId) {
    }

    @Override
    @CallbackName(name = "wyUnlockAchievementFailed")
    public void onUnlockAchievementFailed(long transactionId, String achievementId) {
    }

    @Override
    @CallbackName(name = "wyGetMyScoreInGlobalFailed")
    public void onGetMyScoreInGlobalFailed(long transactionId, String leaderboardId, String userId) {
    }

    /**
     * The third argument, userId here, is the slot ScoreListener calls mode.
     */
    @Override
    @CallbackName(name = "wyGetGlobalScoresFailed")
    public void onGetGlobalScoresFailed(long transactionId, String leaderboardId, String userId, int resultCode, int errorCode) {
    }

    /**
     * The list is named scores here but leaderboards in ScoreListener; totalCount comes as a
     * separate int.
     */
    @Override
    @CallbackName(name = "wyLeaderboardListGot")
    public void onLeaderboardListGot(long transactionId, List scores, int totalCount) {
    }

    @Override
    @CallbackName(name = "wyGlobalScoresGot")
    public void onGlobalScoresGot(long transactionId, List scores, String leaderboardId, String userId, int total, int unread) {
    }

    @Override
    @CallbackName(name = "wyCheckUserProductFailed")
    public void onCheckUserProductFailed(String errorMsg) {
    }

    /**
     * wyErr and nativeErr are the interface's errorCode and nativeError, in that order.
     */
    @Override
    @CallbackName(name = "wyBuyProductFailed")
    public void onBuyProductFailed(String jsonString, int wyErr, int nativeErr) {
    }

    /**
     * Same argument shape as onBuyProductOK, including the raw receipt bytes, for a restored
     * rather than a new purchase.
     */
    @Override
    @CallbackName(name = "wyBuyProductRestored")
    public void onBuyProductRestored(String jsonString, int total, String extended, byte[] rawReceipt) {
    }

    @Override
    @CallbackName(name = "wyLoadGameOK")
    public void onLoadGameOK(String gvUserId, String data) {
    }

    @Override
    @CallbackName(name = "wyShouldInterceptUserPortraitClick")
    public int onShouldInterceptUserPortraitClick(String userId) {
        // Returns 0 for any user id; a subclass that wants another answer for some users must
        // override this method.
        return 0;
    }

    /**
     * Takes no arguments, so no reason for the failure reaches the listener.
     */
    @Override
    @CallbackName(name = "wyLogInFailed")
    public void onLogInFailed() {
    }

    @Override
    @CallbackName(name = "wyGetProductListFailed")
    public void onGetProductListFailed(long transactionId) {
    }

    @Override
    @CallbackName(name = "wyMyScoreInNearbyGot")
    public void onMyScoreInNearbyGot(long transactionId, Player score, String userId, String leaderboardId) {
    }

    @Override
    @CallbackName(name = "wyGetScoreBlobFailed")
    public void onGetScoreBlobFailed(long transactionId, String leaderboardId) {
    }

    @Override
    @CallbackName(name = "wyGetMyScoreInNearbyFailed")
    public void onGetMyScoreInNearbyFailed(long transactionId, String leaderboardId, String userId) {
    }

    /**
     * By position, userId, total and nearby here are ScoreListener's mode, resultCode and
     * errorCode.
     */
    @Override
    @CallbackName(name = "wyGetNearbyScoresFailed")
    public void onGetNearbyScoresFailed(long transactionId, String leaderboardId, String userId, int total, int nearby) {
    }

    @Override
    @CallbackName(name = "wyNearbyScoresGot")
    public void onNearbyScoresGot(long transactionId, List scores, String leaderboardId, String userId, int total, int unread) {
    }

    @Override
    @CallbackName(name = "wyVerifyTransactionFailed")
    public void onVerifyTransactionFailed(String errorMsg) {
    }

    @Override
    @CallbackName(name = "wySaveGameProgress")
    public void onSaveGameProgress(String gvUserId, int current, int total) {
    }

    @Override
    @CallbackName(name = "wyNoBoundUsersGot")
    public void onNoBoundUsersGot() {
    }

    @Override
    @CallbackName(name = "wyGetUserInfoFailed")
    public void onGetUserInfoFailed(long transactionId, String name) {
    }

    /**
     * Arguments bind by position: the second, named leaderboardId here, is ScoreListener's
     * scoreBlob, and the third, named scoreBlob here, is its leaderboardId.
     */
    @Override
    @CallbackName(name = "wyScoreBlobGot")
    public void onScoreBlobGot(long transactionId, String leaderboardId, String scoreBlob) {
    }

    @Override
    @CallbackName(name = "wyVerifyTransactionOK")
    public void onVerifyTransactionOK(String jsonString) {
    }

    @Override
    @CallbackName(name = "wyLoadGameProgress")
    public void onLoadGameProgress(String gvUserId, int current, int total) {
    }

    @Override
    @CallbackName(name = "wySwitchAccountDialogCancelled")
    public void onSwitchAccountDialogCancelled() {
    }

    @Override
    @CallbackName(name = "wyFriendRequestSent")
    public void onFriendRequestSent(String name) {
    }

    @Override
    @CallbackName(name = "wySharedGameOK")
    public void onSharedGameOK() {
    }

    /**
     * LoginListener calls this argument prevLoginId; here it is named loginName.
     */
    @Override
    @CallbackName(name = "wyLoggedIn")
    public void onLoggedIn(String loginName) {
    }

    @Override
    @CallbackName(name = "wySharedGameFailed")
    public void onSharedGameFailed() {
    }

    @Override
    @CallbackName(name = "wyPortraitGot")
    public void onPortraitGot(String name) {
    }

    @Override
    @CallbackName(name = "wySendFriendRequestFailed")
    public void onSendFriendRequestFailed(String name) {
    }

    @Override
    @CallbackName(name = "wyUserPortraitClicked")
    public void onUserPortraitClicked(String userId) {
    }

    /**
     * The save, load and delete callbacks from here to the end each take only the gvUserId string.
     */
    @Override
    @CallbackName(name = "wySaveGameOK")
    public void onSaveGameOK(String gvUserId) {
    }

    @Override
    @CallbackName(name = "wySaveGameFailed")
    public void onSaveGameFailed(String gvUserId) {
    }

    @Override
    @CallbackName(name = "wyLoadGameFailed")
    public void onLoadGameFailed(String gvUserId) {
    }

    @Override
    @CallbackName(name = "wyDeleteGameFailed")
    public void onDeleteGameFailed(String gvUserId) {
    }

    @Override
    @CallbackName(name = "wyDeleteGameOK")
    public void onDeleteGameOK(String gvUserId) {
    }
}

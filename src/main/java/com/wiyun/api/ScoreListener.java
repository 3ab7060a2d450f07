/*
 * Callbacks for leaderboard queries and score submission. Lookups come in three scopes, friend,
 * global and nearby, each with a my-score result, a score-list result and failures, plus the
 * leaderboard list and a per-leaderboard score blob. Every method except onScoreSubmitted takes a
 * long transactionId as its first argument.
 */
package com.wiyun.api;

import com.wiyun.data.Player;
import com.wiyun.sdk.CallbackName;
import java.util.List;

public interface ScoreListener extends BaseListener {
    /**
     * Parameters run myScore, appId, userId here, while DefaultWiyunListener names the same
     * positions score, userId, appId; arguments bind by position, not by name.
     */
    @CallbackName(name = "wyMyScoreInFriendGot")
    void onMyScoreInFriendGot(long transactionId, Player myScore, String appId, String userId);

    @CallbackName(name = "wyGetMyScoreInFriendFailed")
    void onGetMyScoreInFriendFailed(long transactionId, String userId, final String errorMsg);

    @CallbackName(name = "wyGetFriendScoresFailed")
    void onGetFriendScoresFailed(long transactionId, String leaderboardId, String userId, int resultCode, int errorCode);

    /**
     * friendScores is a raw List; total and unread are separate int counts given with it.
     */
    @CallbackName(name = "wyFriendScoresGot")
    void onFriendScoresGot(long transactionId, List friendScores, String leaderboardId, String userId, int total, int unread);

    /**
     * isBest is an int rather than a boolean, and this signature does not fix what its values
     * mean.
     */
    @CallbackName(name = "wyScoreSubmitted")
    void onScoreSubmitted(final String leaderboardId, final int isBest, final int unlockedAchievements);

    @CallbackName(name = "wyGetLeaderboardListFailed")
    void onGetLeaderboardListFailed(long transactionId);

    @CallbackName(name = "wyMyScoreInGlobalGot")
    void onMyScoreInGlobalGot(long transactionId, Player myScore, String appId, String userId);

    @CallbackName(name = "wyGetMyScoreInGlobalFailed")
    void onGetMyScoreInGlobalFailed(long transactionId, String leaderboardId, String userId);

    /**
     * This failure carries both resultCode and errorCode, with a mode string in the third place
     * where the friend variant has userId.
     */
    @CallbackName(name = "wyGetGlobalScoresFailed")
    void onGetGlobalScoresFailed(long transactionId, String leaderboardId, String mode, int resultCode, int errorCode);

    @CallbackName(name = "wyLeaderboardListGot")
    void onLeaderboardListGot(long transactionId, List leaderboards, int totalCount);

    @CallbackName(name = "wyGlobalScoresGot")
    void onGlobalScoresGot(long transactionId, List globalScores, String leaderboardId, String mode, int total, int unread);

    @CallbackName(name = "wyMyScoreInNearbyGot")
    void onMyScoreInNearbyGot(long transactionId, Player myScore, String appId, String userId);

    @CallbackName(name = "wyGetScoreBlobFailed")
    void onGetScoreBlobFailed(long transactionId, String leaderboardId);

    @CallbackName(name = "wyGetMyScoreInNearbyFailed")
    void onGetMyScoreInNearbyFailed(long transactionId, String leaderboardId, String userId);

    @CallbackName(name = "wyGetNearbyScoresFailed")
    void onGetNearbyScoresFailed(long transactionId, String leaderboardId, String mode, int resultCode, int errorCode);

    @CallbackName(name = "wyNearbyScoresGot")
    void onNearbyScoresGot(long transactionId, List nearbyScores, String leaderboardId, String mode, int total, int unread);

    /**
     * Here scoreBlob comes before leaderboardId; DefaultWiyunListener names those two positions
     * the other way round.
     */
    @CallbackName(name = "wyScoreBlobGot")
    void onScoreBlobGot(long transactionId, String scoreBlob, String leaderboardId);
}

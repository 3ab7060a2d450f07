package com.wiyun.api;

import com.wiyun.sdk.CallbackName;

import java.util.List;

/**
 * This interface is used to get callbacks for achievements.
 */
public interface AchievementCallback extends BaseListener
{
    /**
     * Fires when a getting achievement list request has been fulfilled.
     * 
     * @param requestToken
     *            The request token.
     * @param achievements
     *            The achievements.
     */
    @CallbackName(name = "wyAchievementListGot")
    void onAchievementListGot(long requestToken, List achievements, int comparedCount);

    /**
     * Fires when a getting achievement list request has failed.
     * 
     * @param requestToken
     *            The request token.
     */
    @CallbackName(name = "wyGetAchievementListFailed")
    void onAchievementListFailed(long requestToken);

    /**
     * Fires when a getting achievement icon request has been fulfilled.
     */
    @CallbackName(name = "wyAchievementIconGot")
    void onAchievementIconGot(String iconFileName);

    /**
     * Fires when an unlocking achievement request has been fulfilled.
     * 
     * @param requestToken
     *            The request token.
     * @param achievementId
     *            The achievement ID.
     */
    @CallbackName(name = "wyAchievementUnlocked")
    void onAchievementUnlocked(long requestToken, String achievementId);

    /**
     * Fires when an unlocking achievement request has failed.
     * 
     * @param requestToken
     *            The request token.
     * @param achievementId
     *            The achievement ID.
     */
    @CallbackName(name = "wyUnlockAchievementFailed")
    void onUnlockAchievementFailed(long requestToken, String achievementId);
}

/*
 * Callbacks for the challenge flow: playing a given Challenge, a submitted ChallengeResult, and a
 * sent challenge request, each tagged with its event name through @CallbackName.
 */
package com.wiyun.api;

import com.wiyun.data.Challenge;
import com.wiyun.data.ChallengeResult;
import com.wiyun.sdk.CallbackName;

public interface ChallengeListener extends BaseListener {
    @CallbackName(name = "wyPlayChallenge")
    void onPlayChallenge(final Challenge challenge);

    @CallbackName(name = "wyChallengeResultSubmitted")
    void onChallengeResultSubmitted(final ChallengeResult result);

    @CallbackName(name = "wyChallengeRequestSent")
    void onChallengeRequestSent();
}

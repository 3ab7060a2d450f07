package com.wiyun.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.wiyun.data.Achievement;
import com.wiyun.data.Challenge;
import com.wiyun.data.ChallengeResult;
import com.wiyun.data.Friend;
import com.wiyun.data.Player;
import com.wiyun.data.Product;
import com.wiyun.data.RankingOption;
import com.wiyun.sdk.AppContext;
import com.wiyun.sdk.Bridge;
import com.wiyun.sdk.ClientRegistry;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Static entry points of the WiYun Game SDK. Most calls are forwarded by name to the loaded SDK implementation.
 */
public class GameApi
{
    public static final int TYPE_NONE = 0;

    public static final int TYPE_ACTIVE = 1;

    public static final int SCOPE_GLOBAL = 0;

    public static final int SCOPE_FRIENDS = 1;

    public static final int SCOPE_NEARBY = 2;

    public static final int SCOPE_MY_INFO = 3;

    public static final int RESULT_OK = 0;

    /**
     * Keeps the low 16 bits of an int. For example, 0x1F001 & MASK_LOW16 is 0xF001.
     */
    public static final int MASK_LOW16 = 0x0000ffff;

    /**
     * All seven request codes fit in 16 bits (0xF001 is 61441 and 0xF007 is 61447), so masking
     * them with MASK_LOW16 leaves them unchanged. New codes should stay at or below 0xFFFF.
     */
    public static final int REQUEST_CODE_FIRST = 0xF001;

    public static final int REQUEST_CODE_SECOND = 0xF002;

    public static final int REQUEST_CODE_THIRD = 0xF003;

    public static final int REQUEST_CODE_FOURTH = 0xF004;

    public static final int REQUEST_CODE_FIFTH = 0xF005;

    public static final int REQUEST_CODE_SIXTH = 0xF006;

    public static final int REQUEST_CODE_SEVENTH = 0xF007;

    public static final int SORT_NONE = 0;

    public static final int SORT_ASC = 1;

    public static final int SORT_DESC = 2;

    public static final String PERIOD_DAILY = "D";

    public static final String PERIOD_WEEKLY = "W";

    public static final String PERIOD_MONTHLY = "M";

    public static final String PERIOD_ALL_TIME = "A";

    /**
     * Initialize the SDK with the given activity.
     */
    public static void init(Activity activity)
    {
        AppContext.init(activity);
    }

    /**
     * Initialize the SDK.
     * 
     * @param context
     *            The Context that the caller belongs to.
     * @param appId
     *            The WiYun application ID.
     * @param appKey
     *            The WiYun application key.
     * @param developerId
     *            The WiGame developer ID.
     */
    public static void init(Context context, String appId, String appKey, String developerId)
    {
        AppContext.init(context, appId, appKey, developerId);
    }

    /**
     * Initialize the WiYun SDK.
     * 
     * @param fullscreen
     *            Pass false to disable fullscreen mode.
     */
    public static void initWithFullscreenOption(Context context, String appId, String appKey, String developerId,
            boolean fullscreen)
    {
        AppContext.init(context, appId, appKey, developerId);
        // The fullscreen option is applied only if init left a non-null gameApi. Otherwise it is
        // silently ignored.
        if (AppContext.gameApi != null)
        {
            // Passing true does nothing here; fullscreen is only ever switched off, never switched
            // on.
            if (!fullscreen)
                Bridge.call(AppContext.gameApi, "disableFullscreen");
        }
    }

    /**
     * Holds the reflective client objects created by addClient. It is only touched inside the
     * synchronized static methods, which lock on GameApi.class.
     */
    private static ArrayList clients = new ArrayList();

    /**
     * Builds a fresh reflective client around the listener and hands it to the loaded SDK. It
     * relies on AppContext.clientClass, the set*Method handles, gameApi and context already being
     * filled in by init, so call one of the init methods first. The class lock also guards the
     * clients list against a concurrent removeClient.
     */
    public synchronized static void addClient(BaseListener listener)
    {
        try
        {
            for (Annotation a : listener.getClass().getAnnotations())
            {
                Log.d("test", "client annotation=" + a);
            }
            // Each call creates a new client even if the same listener was added before, so adding
            // one listener twice leaves two clients in the list.
            Object client = AppContext.clientClass.newInstance();
            AppContext.setClientMethod.invoke(client, listener);
            // The name-to-class table is rebuilt on every call, so clients never share one mutable
            // map. The keys are the names the client is given, mapped to the public data classes;
            // keep both sides in step when a data class is renamed.
            HashMap classMapping = new HashMap();
            classMapping.put("Achievement", Achievement.class);
            classMapping.put("ChallengeRequest", Challenge.class);
            classMapping.put("ChallengeResult", ChallengeResult.class);
            classMapping.put("Leaderboard", RankingOption.class);
            classMapping.put("Product", Product.class);
            classMapping.put("Score", Player.class);
            classMapping.put("User", Friend.class);
            // The listener, the class map and the context are all set before the client is handed
            // to the SDK, so the SDK never receives a half-configured client.
            AppContext.setMapMethod.invoke(client, classMapping);
            AppContext.setContextMethod.invoke(client, AppContext.context);
            // The client is listed only after it is passed to the SDK, so a bridge call that
            // throws leaves no client in the list.
            Bridge.call(AppContext.gameApi, "addWiGameClient", client);
            clients.add(client);

            // The listener is registered only after every reflective step and the bridge call have
            // succeeded; any earlier exception skips registration.
            ClientRegistry.register(listener);
        }
        catch (Exception e)
        {
            // Every failure is printed and swallowed, so the caller gets no signal that the
            // listener was not attached.
            e.printStackTrace();
        }
    }

    /**
     * Looks for the client whose wrapped listener is this exact object and passes it to the SDK.
     * Only the first match is used, so a listener added twice needs two calls. If nothing matches,
     * the SDK is not called at all.
     */
    public synchronized static void removeClient(BaseListener listener)
    {
        Object found = null;
        for (Iterator iterator = clients.iterator(); iterator.hasNext();)
        {
            Object client = iterator.next();
            try
            {
                // This is an identity comparison. An equal but different listener instance will
                // not match; pass the same object that was given to addClient.
                if (AppContext.getClientMethod.invoke(client) == listener)
                {
                    found = client;
                    break;
                }
            }
            catch (Exception e)
            {
                // A client whose listener cannot be read by reflection is skipped, and the search
                // goes on with the next one.
                continue;
            }
        }

        if (found != null)
        {
            clients.remove(found);
            Bridge.call(AppContext.gameApi, "removeWiGameClient", found);
        }
    }

    public static boolean isReady()
    {
        return AppContext.isReady();
    }

    /**
     * Get the ID of the current user.
     * 
     * @return The user ID of the current user.
     */
    public static String getMyId()
    {
        // A null result passes through the String cast and comes back as null. The same holds for
        // the String and Bitmap getters below.
        return (String) Bridge.call(AppContext.gameApi, "getMyId");
    }

    /**
     * Get the name of the current user.
     * 
     * @return The user name of the current user.
     */
    public static String getMyName()
    {
        return (String) Bridge.call(AppContext.gameApi, "getMyName");
    }

    /**
     * Get the user info for the current user.
     */
    public static Friend getMyInfo()
    {
        // Always returns a new, non-null Friend, even when the bridge returns null. Callers cannot
        // use a null check to detect a missing user.
        Object friend = Bridge.call(AppContext.gameApi, "getMyInfo");
        Friend f = new Friend();
        f.setData(friend);
        return f;
    }

    /**
     * Get the portrait of the current user.
     */
    public static android.graphics.Bitmap getMyPortrait()
    {
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getMyPortrait");
    }

    /**
     * Get the portrait of a user.
     */
    public static android.graphics.Bitmap getPortrait(String uid, String token, boolean circle)
    {
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getPortrait", uid, token, circle);
    }

    /**
     * Get the portrait of a user.
     */
    public static android.graphics.Bitmap getPortrait(String uid, String token)
    {
        // Only the arguments given are forwarded. No default circle value is filled in here, so
        // each overload reaches the SDK with its own argument count.
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getPortrait", uid, token);
    }

    /**
     * Get the portrait of a user.
     */
    public static android.graphics.Bitmap getPortrait(String uid)
    {
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getPortrait", uid);
    }

    /**
     * Get the session key of the current user.
     */
    public static String getSessionKey()
    {
        return (String) Bridge.call(AppContext.gameApi, "getSessionKey");
    }

    /**
     * Log in a user.
     * 
     * @param userId
     *            The user ID.
     */
    public static void login(String userId)
    {
        Bridge.call(AppContext.gameApi, "login", userId);
    }

    /**
     * Log out current user.
     */
    public static void logout()
    {
        Bridge.call(AppContext.gameApi, "logout");
    }

    /**
     * Check whether a user is logged in.
     * 
     * @return true if a user is logged in; otherwise false.
     */
    @SuppressWarnings("boxing")
    public static boolean isLoggedIn()
    {
        Object r = Bridge.call(AppContext.gameApi, "isLoggedIn");
        // A null bridge result reads as false. A non-null result that is not a Boolean throws a
        // ClassCastException; it is not treated as false. The other Boolean getters follow the
        // same rule.
        return r != null ? (Boolean) r : false;
    }

    public static void checkUserProduct(String productId, String... yourDevelperToken)
    {
        // The token array is forwarded as one argument after productId. It is not spread out into
        // separate arguments.
        Bridge.call(AppContext.gameApi, "checkUserProduct", productId, yourDevelperToken);
    }

    /**
     * Check if the SDK has been initialized.
     * 
     * @return true if the SDK has been initialized; otherwise false.
     */
    @SuppressWarnings("boxing")
    public static boolean isInited()
    {
        Object r = Bridge.call(AppContext.gameApi, "isInited");
        return r != null ? (Boolean) r : false;
    }

    /**
     * Set to true in order to disable auto-login.
     */
    public static void setForbidAutoLogin(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setForbidAutoLogin", flag);
    }

    /**
     * Whether to show the 'switch account' UI?
     * 
     * @param flag
     *            Pass in true to disable showing the UI.
     */
    public static void setForbidSwitchAccount(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setForbidSwitchAccount", flag);
    }

    /**
     * Whether to show the 'unbind account' UI?
     * 
     * @param flag
     *            Pass in true to disable showing the UI.
     */
    public static void setForbidUnbindAccount(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setForbidUnbindAccount", flag);
    }

    /**
     * Whether showing the 'switch account' UI is forbidden.
     */
    public static boolean isSwitchAccountForbidden()
    {
        Object r = Bridge.call(AppContext.gameApi, "isSwitchAccountForbidden");
        return r != null ? (Boolean) r : false;
    }

    /**
     * Whether showing the 'unbind account' UI is forbidden.
     */
    public static boolean isUnbindAccountForbidden()
    {
        Object r = Bridge.call(AppContext.gameApi, "isUnbindAccountForbidden");
        return r != null ? (Boolean) r : false;
    }

    /**
     * Request the leaderboards.
     */
    public static long getLeaderboards(int sort, int size)
    {
        Object r = Bridge.call(AppContext.gameApi, "getLeaderboards", sort, size);
        // A null bridge result comes back as 0, so 0 cannot be told apart from a real value of 0.
        // A result of another boxed type, such as Integer, throws a ClassCastException when cast
        // to Long. Every long-returning request in this class works this way.
        return r != null ? (Long) r : 0;
    }

    /**
     * Request the achievements.
     */
    public static long getAchievements(int sort, int size)
    {
        Object r = Bridge.call(AppContext.gameApi, "getAchievements", sort, size);
        return r != null ? (Long) r : 0;
    }

    /**
     * Request the leaderboard list.
     */
    public static long getLeaderboards()
    {
        Object r = Bridge.call(AppContext.gameApi, "getLeaderboards");
        return r != null ? (Long) r : 0;
    }

    /**
     * Request the score blob of a leaderboard.
     * 
     * @param rankingId
     *            The leaderboard ID.
     */
    public static long getScoreBlob(String rankingId)
    {
        Object r = Bridge.call(AppContext.gameApi, "getScoreBlob", rankingId);
        return r != null ? (Long) r : 0;
    }

    /**
     * Request the achievement list.
     */
    public static long getAchievements()
    {
        Object r = Bridge.call(AppContext.gameApi, "getAchievements");
        return r != null ? (Long) r : 0;
    }

    /**
     * Whether to hide the unlock achievement toast?
     */
    public static void setHideAchievementUnlockToast(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setHideAchievementUnlockToast", flag);
    }

    /**
     * Whether the unlock achievement toast is hidden.
     */
    public static boolean isHideAchievementUnlockToast()
    {
        Object r = Bridge.call(AppContext.gameApi, "isHideAchievementUnlockToast");
        return r != null ? (Boolean) r : false;
    }

    /**
     * Request the global scores of a leaderboard.
     * 
     * @param rankingId
     *            The leaderboard ID.
     * @param startIndex
     *            Start index.
     * @param size
     *            The number of scores to get.
     */
    public static long getGlobalScores(String rankingId, String viewKey, int startIndex, int size)
    {
        Object r = Bridge.call(AppContext.gameApi, "getGlobalScores", rankingId, viewKey, startIndex, size);
        return r != null ? (Long) r : 0;
    }

    /**
     * Request the scores of the current user's friends.
     * 
     * @param rankingId
     *            The leaderboard ID.
     * @param startIndex
     *            Start index.
     * @param size
     *            The number of scores to get.
     */
    public static long getFriendScores(String rankingId, String viewKey, int startIndex, int size)
    {
        Object r = Bridge.call(AppContext.gameApi, "getFriendScores", rankingId, viewKey, startIndex, size);
        return r != null ? (Long) r : 0;
    }

    /**
     * Request the scores of users nearby the current user.
     * 
     * @param rankingId
     *            The leaderboard ID.
     * @param startIndex
     *            Start index.
     * @param size
     *            The number of scores to get.
     */
    public static long getNearbyScores(String rankingId, String viewKey, int startIndex, int size)
    {
        Object r = Bridge.call(AppContext.gameApi, "getNearbyScores", rankingId, viewKey, startIndex, size);
        return r != null ? (Long) r : 0;
    }

    /**
     * Get your score from a leaderboard.
     * 
     * @param rankingId
     *            The leaderboard ID.
     */
    public static long getMyScoreInGlobal(String rankingId, String viewKey)
    {
        Object r = Bridge.call(AppContext.gameApi, "getMyScoreInGlobal", rankingId, viewKey);
        return r != null ? (Long) r : 0;
    }

    /**
     * Get your score in a leaderboard among your friends.
     * 
     * @param rankingId
     *            The leaderboard ID.
     */
    public static long getMyScoreInFriends(String rankingId, String viewKey)
    {
        Object r = Bridge.call(AppContext.gameApi, "getMyScoreInFriends", rankingId, viewKey);
        return r != null ? (Long) r : 0;
    }

    /**
     * Get your score in a leaderboard among your nearby users.
     */
    public static long getMyScoreInNearby(String rankingId, String viewKey)
    {
        Object r = Bridge.call(AppContext.gameApi, "getMyScoreInNearby", rankingId, viewKey);
        return r != null ? (Long) r : 0;
    }

    /**
     * The score is boxed to Integer before the call. Each submitScore overload forwards a
     * different argument count and order, so the SDK side must accept every one of these shapes.
     */
    public static void submitScore(String rankingId, int score, byte[] blob)
    {
        Bridge.call(AppContext.gameApi, "submitScore", rankingId, score, blob);
    }

    public static void submitScore(String rankingId, int score, byte[] blob, String rawScore)
    {
        Bridge.call(AppContext.gameApi, "submitScore", rankingId, score, blob, rawScore);
    }

    public static void submitScore(String rankingId, int score, byte[] blob, String rawScore, boolean addition)
    {
        Bridge.call(AppContext.gameApi, "submitScore", rankingId, score, blob, rawScore, addition);
    }

    public static void submitScore(String rankingId, int score, byte[] blob, boolean addition)
    {
        Bridge.call(AppContext.gameApi, "submitScore", rankingId, score, blob, addition);
    }

    /**
     * Unlock an achievement.
     * 
     * @param achievementId
     *            The achievement ID.
     */
    public static void unlockAchievement(String achievementId)
    {
        Bridge.call(AppContext.gameApi, "unlockAchievement", achievementId);
    }

    /**
     * Check whether an achievement has been unlocked.
     */
    public static boolean isAchievementUnlocked(String achievementId)
    {
        Object r = Bridge.call(AppContext.gameApi, "isAchievementUnlocked", achievementId);
        return r != null ? (Boolean) r : false;
    }

    /**
     * Get an achievement's icon.
     * 
     * @param achievementId
     *            The achievement ID.
     * @param imageQuality
     *            Image quality.
     */
    public static android.graphics.Bitmap getAchievementIcon(String achievementId, String imageQuality)
    {
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getAchievementIcon", achievementId, imageQuality);
    }

    /**
     * Get an achievement's icon.
     * 
     * @param achievementId
     *            The achievement's ID.
     */
    public static android.graphics.Bitmap getAchievementIcon(String achievementId)
    {
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getAchievementIcon", achievementId);
    }

    /**
     * Get an item's icon.
     * 
     * @param itemId
     *            The item ID.
     * @param imageQuality
     *            Image quality.
     */
    public static android.graphics.Bitmap getItemIcon(String itemId, String imageQuality)
    {
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getItemIcon", itemId, imageQuality);
    }

    /**
     * Get an item's icon.
     * 
     * @param itemId
     *            The item ID.
     */
    public static android.graphics.Bitmap getItemIcon(String itemId)
    {
        return (android.graphics.Bitmap) Bridge.call(AppContext.gameApi, "getItemIcon", itemId);
    }

    /**
     * Request the neighbors of the current user.
     */
    public static long getNeighbors(int pageNo, int resultsPerPage)
    {
        Object r = Bridge.call(AppContext.gameApi, "getNeighbors", pageNo, resultsPerPage);
        return r != null ? (Long) r : 0;
    }

    /**
     * Get user information with a given user ID.
     * 
     * @param uid
     *            The user's ID.
     */
    public static long getUserInfo(String uid)
    {
        Object r = Bridge.call(AppContext.gameApi, "getUserInfo", uid);
        return r != null ? (Long) r : 0;
    }

    /**
     * Send an add friend request.
     * 
     * @param uid
     *            The user's ID.
     */
    public static void addFriend(String uid, String greeting)
    {
        Bridge.call(AppContext.gameApi, "addFriend", uid, greeting);
    }

    /**
     * Send a challenge to another user.
     * 
     * @param uid
     *            The user's ID.
     * @param type
     *            The challenge type.
     * @param content
     *            Arbitrary attached binary data.
     */
    public static void sendChallenge(String uid, int type, byte[] content)
    {
        Bridge.call(AppContext.gameApi, "sendChallenge", uid, type, content);
    }

    public static void sendChallenge(String uid, int type, byte[] content, String challengeToken)
    {
        Bridge.call(AppContext.gameApi, "sendChallenge", uid, type, content, challengeToken);
    }

    /**
     * Send a reply to a challenge.
     * 
     * @param challengeToken
     *            The token of the challenge request you are responding to.
     * @param blob
     *            Arbitrary attached binary data.
     */
    public static void submitChallengeResult(String challengeToken, int type, int result, byte[] blob)
    {
        Bridge.call(AppContext.gameApi, "submitChallengeResult", challengeToken, type, result, blob);
    }

    public static void startUI(String rankingKey)
    {
        Bridge.call(AppContext.gameApi, "startUI", rankingKey);
    }

    public static void startUI()
    {
        Bridge.call(AppContext.gameApi, "startUI");
    }

    /**
     * Here the quantity is an int, while the listener overloads take it as a String and go to the
     * shop rather than gameApi.
     */
    public static void buy(String productKey, int quantity)
    {
        Bridge.call(AppContext.gameApi, "buy", productKey, quantity);
    }

    public static void buy(String productKey, int quantity, String customReceipt)
    {
        Bridge.call(AppContext.gameApi, "buy", productKey, quantity, customReceipt);
    }

    public static void saveGame(String gameName, byte[] data)
    {
        Bridge.call(AppContext.gameApi, "saveGame", gameName, data);
    }

    public static void loadGame(String gameName)
    {
        Bridge.call(AppContext.gameApi, "loadGame", gameName);
    }

    public static void deleteGame(String gameName)
    {
        Bridge.call(AppContext.gameApi, "deleteGame", gameName);
    }

    public static long verifyTransaction(byte[] transactionReceipt)
    {
        // The receipt is passed as the only element of an explicit argument array.
        Object r = Bridge.call(AppContext.gameApi, "verifyTransaction", new Object[]
        { transactionReceipt });
        return r != null ? (Long) r : 0;
    }

    public static double getLatitude()
    {
        Object r = Bridge.call(AppContext.gameApi, "getLatitude");
        // A null result becomes 0.0, which is also a valid coordinate, so a missing fix looks like
        // a real position. getLongitude behaves the same way.
        return r != null ? (Double) r : 0;
    }

    public static double getLongitude()
    {
        Object r = Bridge.call(AppContext.gameApi, "getLongitude");
        return r != null ? (Double) r : 0;
    }

    public static void setDomesticOnly()
    {
        Bridge.call(AppContext.gameApi, "setDomesticOnly");
    }

    public static void setAbroadOnly()
    {
        Bridge.call(AppContext.gameApi, "setAbroadOnly");
    }

    public static void setHintBinding(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setHintBinding", flag);
    }

    public static void sharedGame(String message, String customReceipt)
    {
        Bridge.call(AppContext.gameApi, "sharedGame", message, customReceipt);
    }

    /**
     * @param marketName
     *            The market to exclude.
     */
    public static void excludeMarket(String marketName)
    {
        Bridge.call(AppContext.gameApi, "excludeMarket", marketName);
    }

    public static long isMMOnly()
    {
        Object r = Bridge.call(AppContext.gameApi, "isMMOnly");
        // Although the name reads like a yes/no check, this returns a long and casts the result to
        // Long. A Boolean coming back from the bridge would throw a ClassCastException.
        return r != null ? (Long) r : 0;
    }

    /**
     * Start the leaderboard user interface with a specific leaderboard.
     * 
     * @param leaderboardKey
     *            The leaderboard key.
     */
    public static void openLeaderboard(String leaderboardKey)
    {
        Bridge.call(AppContext.gameApi, "openLeaderboard", leaderboardKey);
    }

    /**
     * Edit my profile.
     */
    public static void editMyProfile()
    {
        Bridge.call(AppContext.gameApi, "editMyProfile");
    }

    /**
     * Restore the transactions of the current user.
     */
    public static long restoreTransactions()
    {
        Object r = Bridge.call(AppContext.gameApi, "restoreTransactions");
        return r != null ? (Long) r : 0;
    }

    /**
     * Send feedback.
     */
    public static void sendFeedback(String content)
    {
        Bridge.call(AppContext.gameApi, "sendFeedback", content);
    }

    /**
     * Open WiGame leaderboards user interface.
     */
    public static void openLeaderboards()
    {
        Bridge.call(AppContext.gameApi, "openLeaderboards");
    }

    /**
     * Open WiGame plaza user interface.
     */
    public static void openWiYunPlaza()
    {
        Bridge.call(AppContext.gameApi, "openWiYunPlaza");
    }

    /**
     * Open WiGame charge user interface.
     */
    public static void openChargeUI()
    {
        Bridge.call(AppContext.gameApi, "openChargeUI");
    }

    /**
     * Open WiGame achievement user interface.
     */
    public static void openAchievements()
    {
        Bridge.call(AppContext.gameApi, "openAchievements");
    }

    /**
     * Open WiGame discussion user interface.
     */
    public static void openDiscussion()
    {
        Bridge.call(AppContext.gameApi, "openDiscussion");
    }

    public static void setToastSide(int side)
    {
        Bridge.call(AppContext.gameApi, "setToastSide", side);
    }

    public static void setFloatIconPosition(int position)
    {
        Bridge.call(AppContext.gameApi, "setFloatIconPosition", position);
    }

    public static void setFloatIconMovable(boolean movable)
    {
        Bridge.call(AppContext.gameApi, "setFloatIconMovable", movable);
    }

    public static void setFloatBarSide(int side)
    {
        Bridge.call(AppContext.gameApi, "setFloatBarSide", side);
    }

    public static void setFloatBarPositionY(int positionY)
    {
        Bridge.call(AppContext.gameApi, "setFloatBarPositionY", positionY);
    }

    public static int getToastSide()
    {
        Object r = Bridge.call(AppContext.gameApi, "getToastSide");
        // Unlike most getters here, this casts to Integer, not Long. A null result becomes 0.
        return r != null ? (Integer) r : 0;
    }

    public static void setHideScoreToast(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setHideScoreToast", flag);
    }

    public static boolean isHideScoreToast()
    {
        Object r = Bridge.call(AppContext.gameApi, "isHideScoreToast");
        return r != null ? (Boolean) r : false;
    }

    public static void setHideWelcomeBackToast(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setHideWelcomeBackToast", flag);
    }

    public static boolean isHideWelcomeBackToast()
    {
        Object r = Bridge.call(AppContext.gameApi, "isHideWelcomeBackToast");
        return r != null ? (Boolean) r : false;
    }

    public static void setHideWiBox(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setHideWiBox", flag);
    }

    public static boolean isHideWiBox()
    {
        Object r = Bridge.call(AppContext.gameApi, "isHideWiBox");
        return r != null ? (Boolean) r : false;
    }

    public static void setHideRecharge(boolean flag)
    {
        Bridge.call(AppContext.gameApi, "setHideRecharge", flag);
    }

    public static boolean isHideRecharge()
    {
        Object r = Bridge.call(AppContext.gameApi, "isHideRecharge");
        return r != null ? (Boolean) r : false;
    }

    public static void openMyProfile()
    {
        Bridge.call(AppContext.gameApi, "openMyProfile");
    }

    public static void openPendingChallenges()
    {
        Bridge.call(AppContext.gameApi, "openPendingChallenges");
    }

    public static void openPendingFriends()
    {
        Bridge.call(AppContext.gameApi, "openPendingFriends");
    }

    public static void openUnreadMessage(String uid)
    {
        Bridge.call(AppContext.gameApi, "openUnreadMessage", uid);
    }

    public static void openDeveloperGames()
    {
        Bridge.call(AppContext.gameApi, "openDeveloperGames");
    }

    public static void openGameBox()
    {
        Bridge.call(AppContext.gameApi, "openGameBox");
    }

    public static void openUnreadMessages()
    {
        Bridge.call(AppContext.gameApi, "openUnreadMessages");
    }

    public static void openUnreadNotices()
    {
        Bridge.call(AppContext.gameApi, "openUnreadNotices");
    }

    public static void openShareUI()
    {
        Bridge.call(AppContext.gameApi, "openShareUI");
    }

    public static void showSwitchAccountDialog()
    {
        Bridge.call(AppContext.gameApi, "showSwitchAccountDialog");
    }

    public static void getDLC(String sharedSecret, String gameId, String inAppOrderId)
    {
        Bridge.call(AppContext.gameApi, "getDLC", sharedSecret, gameId, inAppOrderId);
    }

    public static void setSandboxMode(boolean enabled)
    {
        Bridge.call(AppContext.gameApi, "setSandboxMode", enabled);
    }

    public static boolean isSandboxMode()
    {
        Object r = Bridge.call(AppContext.gameApi, "isSandboxMode");
        return r != null ? (Boolean) r : false;
    }

    /**
     * Unlike the rest of this class, this is an instance method and needs a GameApi object. The
     * static way to reach the same call is initWithFullscreenOption with false.
     */
    public void disableFullscreen()
    {
        Bridge.call(AppContext.gameApi, "disableFullscreen");
    }

    /**
     * Buy a product through the shop, reporting to a specific listener.
     * 
     * @param productKey
     *            Application defined product key/name.
     * @param customReceipt
     *            Application defined receipt.
     * @param productListener
     *            A specific buy product listener.
     */
    public static void buy(String productKey, String quantity, String customReceipt, BuyProductListener productListener)
    {
        // Makes a one-off client for this purchase and sends it to AppContext.shop instead of
        // gameApi. Unlike addClient, no class map is set and the client is not put in the clients
        // list, so removeClient can never find it. Here quantity is a String, while the other buy
        // overloads take an int.
        try
        {
            Object client = AppContext.clientClass.newInstance();
            AppContext.setClientMethod.invoke(client, productListener);
            AppContext.setContextMethod.invoke(client, AppContext.context);
            Bridge.call(AppContext.shop, "buy", productKey, quantity, customReceipt, client);

            // The listener is registered only if building the client and the shop call did not
            // throw. Failures are printed and swallowed, so the listener may simply never be
            // called.
            ClientRegistry.register(productListener);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Buy a product through the shop, reporting to a specific listener.
     * 
     * @param productKey
     *            Application defined product key/name.
     */
    public static void buy(String productKey, String quantity, BuyProductListener productListener)
    {
        try
        {
            Object client = AppContext.clientClass.newInstance();
            AppContext.setClientMethod.invoke(client, productListener);
            AppContext.setContextMethod.invoke(client, AppContext.context);
            // Passes null for the custom receipt, so the shop always receives four arguments
            // whichever overload is used.
            Bridge.call(AppContext.shop, "buy", productKey, quantity, null, client);

            ClientRegistry.register(productListener);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Request the friends of a user.
     */
    public static long getFriends(String referenceUserId)
    {
        Object r = Bridge.call(AppContext.gameApi, "getFriends", referenceUserId);
        return r != null ? (Long) r : 0;
    }

    /**
     * Both int arguments are boxed and forwarded as given. No range check is done here.
     */
    public static long getFriends(String referenceUserId, int scope, int resultsPerPage)
    {
        Object r = Bridge.call(AppContext.gameApi, "getFriends", referenceUserId, scope, resultsPerPage);
        return r != null ? (Long) r : 0;
    }
}

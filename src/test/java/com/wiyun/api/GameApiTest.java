/*
 * Runs the GameApi facade on the Robolectric runner without AppTest. After init it reports ready
 * and inited, and the login, listener, buy and query calls are each checked against what they give
 * back. Each listener call arrives before the next statement, since every assertion follows its
 * call with no clock step. Removing a listener drops one registration at a time, and a buy answers
 * failure here.
 */
package com.wiyun.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameApiTest {

    @Test
    public void sdkCallsReachTheLoadedImplementation() {
        final List<String> heard = new ArrayList<>();
        GameApi.init(RuntimeEnvironment.getApplication(), "app", "key", "dev");
        assertTrue(GameApi.isReady());
        assertTrue(GameApi.isInited());

        DefaultWiyunListener listener = new DefaultWiyunListener() {
            @Override
            public void onLoggedIn(String loginName) {
                heard.add(loginName);
            }
        };
        GameApi.addClient(listener);
        GameApi.login("u1");
        // onLoggedIn got the name passed to login, and getMyId gives that name back.
        assertEquals(Arrays.asList("u1"), heard);
        assertEquals("u1", GameApi.getMyId());
        assertTrue(GameApi.isLoggedIn());
        // Added twice, it takes two removals.
        GameApi.addClient(listener);
        GameApi.removeClient(listener);
        GameApi.removeClient(listener);
        GameApi.login("u2");
        // u2 is not heard, so both registrations are gone.
        assertEquals(Arrays.asList("u1"), heard);
        GameApi.logout();
        assertFalse(GameApi.isLoggedIn());

        GameApi.buy("p1", "1", new BuyProductListener() {
            @Override
            public void onBuyProductOK(String productId) {
                heard.add("ok " + productId);
            }

            @Override
            public void onBuyProductFailed(String productId) {
                heard.add("failed " + productId);
            }
        });
        // The buy fails for p1 at once, and the ok callback is never called.
        assertEquals(Arrays.asList("u1", "failed p1"), heard);

        // The query calls give 0 and null here.
        assertEquals(0, GameApi.getLeaderboards());
        assertNull(GameApi.getSessionKey());
    }
}

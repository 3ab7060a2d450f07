/*
 * Buys coins and delay extenders through StoreActivity's buttons, first with billing unpaid and
 * then paid, and checks the wallet, the extender count kept in Prefs, the toasts and closing.
 */
package com.lanlario.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game2.Wallet;
import com.lanlario.drink.ui.StoreActivity;
import com.wiyun.a.a_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StoreTest extends AppTest {

    @Test
    public void buysCoinsAndExtendersThroughBilling() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        store.findViewById(R.id.store_button1000).performClick();
        idle(0);
        // The unpaid answer shows its toast only once the looper runs, and leaves the wallet at 0.
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Wallet.getInstance().reloadCoins());

        a_2.answerPaidForTest(true);
        store.findViewById(R.id.store_button1000).performClick();
        // Both paid buys are queued before a single idle(0); a_2 posts the answers in click order,
        // so the extender's toast is the latest.
        store.findViewById(R.id.store_button_delay).performClick();
        idle(0);
        assertEquals(1000, Wallet.getInstance().reloadCoins());
        // One extender purchase stores 3 under timeDelay60.
        assertEquals(3, Prefs.getInt2("timeDelay60"));
        assertEquals("成功延时器3个", ShadowToast.getTextOfLatestToast());

        store.findViewById(R.id.store_btn_close).performClick();
        assertTrue(store.isFinishing());
    }
}

/*
 * Drives the drink menu in Robolectric: each test sets up unlocks or payment first, builds a new
 * ChooseDrinkAcvitity, then clicks icons and buttons and checks the prefs, dialogs, toasts and
 * started activities that result. Unlocks go through WineRepository.unlockNext before the menu is
 * built. Payment goes through a_2.answerPaidForTest. a_2 posts each purchase answer to the main
 * looper, so the effect of a buy is only checked after idle(0). secondDrinkAsksForAllLevels tries
 * an unpaid buy before the paid one, so the failure path is checked first.
 */
package com.lanlario.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game2.SoundManager;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.ui.ChooseDrinkAcvitity;
import com.lanlario.drink.ui.GameActivity;
import com.lanlario.drink.ui.StoreActivity;
import com.lanlario.drink.ui.view.ExitDialog;
import com.lanlario.drink.ui.view.PromptDialog;
import com.wiyun.a.a_2;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {

    /**
     * Builds and sets up a new menu on each call, so the state set in WineRepository or Prefs just
     * before is the state it shows; locksFollowWhatIsUnlocked calls it again after a further
     * unlock for this reason.
     */
    private static ChooseDrinkAcvitity menu() {
        return Robolectric.buildActivity(ChooseDrinkAcvitity.class).setup().get();
    }

    @Test
    public void colaIsFreeAndOpensTheGame() {
        ChooseDrinkAcvitity menu = menu();
        assertFalse(menu.findViewById(R.id.choose_drink_store_button).isClickable());
        // Drink one needs no prompt or payment: one click sets its pref and the game follows.
        menu.findViewById(R.id.drink_one_icon).performClick();
        assertTrue(Prefs.getBoolean2("可乐"));
        follow(GameActivity.class);
        // performClick runs the click listener even though the store button reports itself not
        // clickable, so the store still opens here.
        menu.findViewById(R.id.choose_drink_store_button).performClick();
        follow(StoreActivity.class);
    }

    @Test
    public void secondDrinkAsksForAllLevels() {
        // unlockNext on entry 0 unlocks entry 1, the second drink, as RulesTest shows.
        WineRepository.getInstance().unlockNext(WineRepository.wineList.get(0));
        ChooseDrinkAcvitity menu = menu();
        menu.findViewById(R.id.drink_two_icon).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptDialog && prompt.isShowing());
        assertTrue(prompt.getWindow().isFloating());
        prompt.findViewById(R.id.pt_btn_buy).performClick();
        // a_2 posts its answer to the main looper, so the toast and the pref only change once the
        // looper has run.
        idle(0);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean2("红星二锅头"));
        assertNothingMoreStarted();

        // a_2 reads this flag when a purchase is made, not when the answer runs, so it must be set
        // before the next click.
        a_2.answerPaidForTest(true);
        menu.findViewById(R.id.drink_two_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pt_btn_buy).performClick();
        idle(0);
        // One paid buy from the prompt grants all five paid drinks, not only the one clicked.
        for (String drink : new String[] {"红星二锅头", "长城红酒", "伏特加", "马爹利", "拉菲"}) {
            assertTrue(Prefs.getBoolean2(drink));
        }
        follow(GameActivity.class);
        assertNothingMoreStarted();
    }

    @Test
    public void aPaidDrinkOrAllLevelsOpenOneGame() {
        // Two unlockNext calls open drinks two and three; drink four stays locked.
        WineRepository.getInstance().unlockNext(WineRepository.wineList.get(0));
        WineRepository.getInstance().unlockNext(WineRepository.wineList.get(1));
        a_2.answerPaidForTest(true);
        ChooseDrinkAcvitity menu = menu();
        // No prompt button is pressed for drink three, yet the game only follows once the looper
        // has run.
        menu.findViewById(R.id.drink_three_icon).performClick();
        idle(0);
        follow(GameActivity.class);
        assertNothingMoreStarted();

        // Drink four, still locked, goes through the prompt's buy button instead; each path starts
        // exactly one game.
        menu.findViewById(R.id.drink_four_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pt_btn_buy).performClick();
        idle(0);
        follow(GameActivity.class);
        assertNothingMoreStarted();
    }

    @Test
    public void locksFollowWhatIsUnlocked() {
        WineRepository.getInstance().unlockNext(WineRepository.wineList.get(0));
        WineRepository.getInstance().unlockNext(WineRepository.wineList.get(1));
        ChooseDrinkAcvitity menu = menu();
        // Each unlockNext hides one more overlay in order: after two calls the overlays named one
        // and two are gone and four still shows.
        assertEquals(View.GONE, menu.findViewById(R.id.lock_one_overlay).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.lock_two_overlay).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lock_four_overlay).getVisibility());
        // A locked drink offers the all-levels prompt once the first lock is gone.
        menu.findViewById(R.id.drink_four_icon).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        WineRepository.getInstance().unlockNext(WineRepository.wineList.get(2));
        // A new menu is built so the overlays are read again after the third unlock.
        menu = menu();
        assertEquals(View.GONE, menu.findViewById(R.id.lock_three_overlay).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lock_four_overlay).getVisibility());
    }

    @Test
    public void backOpensTheExitDialogAndItsBackStopsTheMusic() throws Exception {
        ChooseDrinkAcvitity menu = menu();
        // Reads SoundManager's private player field by reflection, so renaming that field breaks
        // this test; the music is already playing once the menu is set up.
        Field field = SoundManager.class.getDeclaredField("player");
        field.setAccessible(true);
        assertTrue(((MediaPlayer) field.get(SoundManager.getInstance())).isPlaying());

        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // A touch down on the dialog dismisses it.
        exit.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertFalse(exit.isShowing());

        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back on the open exit dialog, unlike a touch, releases the player, leaving the field
        // null, and finishes the menu.
        exit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(field.get(SoundManager.getInstance()));
        assertTrue(menu.isFinishing());
    }
}

/*
 * Robolectric tests of one game round, driven through its real screens: the drink menu opens
 * GameActivity, idle lets the countdown and the timer run, and frames draws the window so that
 * animations advance. Helpers open a round past its countdown, read the clock text, and pour with
 * the repeat button while forcing DrinkView.currentIndex to a hit or a miss. Each test starts from
 * AppTest's fresh app, where payments fail unless answerPaidForTest(true) is set. The tests check
 * dialogs, toasts, Prefs, the wallet and the next started activity.
 */
package com.lanlario.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game2.Wallet;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.ui.ChooseDrinkAcvitity;
import com.lanlario.drink.ui.GameActivity;
import com.lanlario.drink.ui.GameResultActivity;
import com.lanlario.drink.ui.StoreActivity;
import com.lanlario.drink.ui.view.CountdownDialog;
import com.lanlario.drink.ui.view.DrinkView;
import com.lanlario.drink.ui.view.FirstLoadDialog;
import com.lanlario.drink.ui.view.PauseDialog;
import com.lanlario.drink.ui.view.ProgresView;
import com.lanlario.drink.ui.view.PromptDialog;
import com.wiyun.a.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test inherits startApp, so the singletons, the game state and the payment answer are reset
 * before each one.
 */
public class GameRoundTest extends AppTest {

    /** Opens a drink's round, after the first, from the menu and lets its countdown pass. */
    private static GameActivity play(int icon) {
        // Setting the first-load flag skips the how-to-play dialog, so only the countdown shows.
        Prefs.putInt(GameActivity.FIRST_LOAD_KEY, 1);
        Robolectric.buildActivity(ChooseDrinkAcvitity.class).setup().get().findViewById(icon).performClick();
        GameActivity game = follow(GameActivity.class);
        // 5500 ms covers the countdown: the first test sees the clock still at 60 after 2000 ms
        // and the dialog gone by 5500 ms.
        idle(5500);
        return game;
    }

    private static String time(GameActivity game) {
        // Reads the remaining seconds as shown in game_time.
        return ((TextView) game.findViewById(R.id.game_time)).getText().toString();
    }

    private static int background(View view) {
        // Compares backgrounds by the drawable resource each was created from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The host's sound pool, which also notes the streams that the app stops. */
    @Implements(SoundPool.class)
    public static class StoppedStreams extends ShadowSoundPool {
        /**
         * The list is static, so it outlives each pool instance, and tests clear it before they
         * read it.
         */
        static final List<Integer> stopped = new ArrayList<>();

        @Implementation
        protected void stop(int streamId) {
            // Records the stream id instead of stopping it, so a test can check which streams the
            // app stopped.
            stopped.add(streamId);
        }
    }

    private static void pour(GameActivity game, boolean hit) {
        pour(game, hit, 1);
    }

    /** Pours, released that many times, and stops at the frame that the indicator makes a hit or a miss. */
    private static void pour(GameActivity game, boolean hit, int releases) {
        View button = game.findViewById(R.id.game_repeat);
        View decor = game.getWindow().getDecorView();
        // The long click starts the pour, and 600 ms of drawn frames let it run before the
        // release.
        button.performLongClick();
        frames(decor, 600);
        for (int i = 0; i < releases; i++) {
            // More than one release checks that a later up event does not score the same pour
            // again.
            button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        }
        frames(decor, 300);
        // After 300 more ms of frames, the indicator's position is read.
        int indicator = ((DrinkView) game.findViewById(R.id.game_overlay)).getIndicatorY();
        int index = 0;
        // For a hit, the first index whose line checkHit accepts at this indicator is chosen, so
        // some index must match or the loop goes on. A miss keeps index 0.
        while (hit && !WineRepository.checkHit(indicator, index)) {
            index++;
        }
        // currentIndex picks the line that the indicator is judged against, and the following 30
        // ms let the round act on it.
        DrinkView.currentIndex = index;
        idle(30);
    }

    @Test
    public void firstRoundShowsHowToPlayThenCountsDownToTheTimer() {
        Robolectric.buildActivity(ChooseDrinkAcvitity.class).setup().get()
                .findViewById(R.id.drink_one_icon).performClick();
        GameActivity game = follow(GameActivity.class);
        // With the first-load flag unset, the how-to-play dialog is the only dialog shown.
        idle(1000);
        Dialog howToPlay = ShadowDialog.getLatestDialog();
        assertTrue(howToPlay instanceof FirstLoadDialog && howToPlay.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The touch closes it, and FirstLoadCallback opens the countdown, which starts at 3.
        howToPlay.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown instanceof CountdownDialog);
        assertEquals("3", ((TextView) countdown.findViewById(R.id.loadTxt)).getText().toString());
        idle(2000);
        // 2000 ms in, the countdown still holds the clock at 60.
        assertEquals("60", time(game));
        idle(3500);
        assertFalse(countdown.isShowing());
        idle(3000);
        // 3000 ms after the countdown ends, the clock reads 60 - 3 = 57, one tick a second.
        assertEquals("57", time(game));
    }

    @Test
    public void laterRoundsCountDownOnce() {
        GameActivity game = play(R.id.drink_one_icon);
        // Only the countdown was shown, because play set the first-load flag.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        idle(10000);
        // Ten seconds after the countdown the clock reads 60 - 10 = 50.
        assertEquals("50", time(game));
    }

    @Test
    public void pourSpendsThePriceOrOpensTheStore() {
        // Unlocking drink two in both the repository and Prefs lets its icon open a round.
        WineRepository.getInstance().unlockNext(WineRepository.wineList.get(0));
        Prefs.putBoolean("红星二锅头", true);
        Prefs.putInt(GameActivity.FIRST_LOAD_KEY, 1);
        Robolectric.buildActivity(ChooseDrinkAcvitity.class).setup().get()
                .findViewById(R.id.drink_two_icon).performClick();
        ActivityController<GameActivity> round = start(GameActivity.class);
        GameActivity game = round.get();
        idle(5500);
        // With no coins, the long press opens the store instead of pouring; start checks that the
        // next activity is StoreActivity.
        game.findViewById(R.id.game_repeat).performLongClick();
        // The round pauses as the store comes up, as the host would do.
        round.pause();
        start(StoreActivity.class);

        Wallet.getInstance().addCoins(1000);
        round.resume();
        pour(game, true);
        // The hit pour spent this drink's price: 1000 - 980 = 20 coins.
        assertEquals(980, Wallet.getInstance().reloadCoins());
    }

    @Test
    @Config(shadows = StoppedStreams.class)
    public void aLongPourCheersUntilItsRelease() {
        GameActivity game = play(R.id.drink_one_icon);
        View button = game.findViewById(R.id.game_repeat);
        // Stops from the round's setup are dropped, so only this pour's stops remain.
        StoppedStreams.stopped.clear();
        button.performLongClick();
        // 1000 ms is longer than one 900 ms cheer repeat, so the cheer is playing at the release.
        frames(game.getWindow().getDecorView(), 1000);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        // The host's pool numbers every stream it plays 1, and the cheer's sample is 3.
        assertEquals(Arrays.asList(1), StoppedStreams.stopped);
    }

    @Test
    public void aStopOnTheLineFillsTheBarAndAMissShowsWrong() {
        GameActivity game = play(R.id.drink_one_icon);
        // An array lets the lambda keep the last point total that the bar reported.
        final int[] points = new int[1];
        ((ProgresView) game.findViewById(R.id.progress_view)).setProgressViewChangedListener(p -> points[0] = p);
        View overlay = game.findViewById(R.id.drinkOverlay);
        View character = game.findViewById(R.id.game_character);

        // Released twice, the pour is scored once.
        pour(game, true, 2);
        // A hit shows the ok overlay at once; 100 ms later the bar has reported 20 points and the
        // character shows its first cheer frame.
        assertEquals(R.drawable.ok, background(overlay));
        frames(game.getWindow().getDecorView(), 100);
        assertEquals(20, points[0]);
        assertEquals(R.drawable.xixi_cheer_0, background(character));

        // 2000 ms lets the hit's feedback finish before the next pour starts.
        frames(game.getWindow().getDecorView(), 2000);
        pour(game, false);
        assertEquals(R.drawable.wrong, background(overlay));
        frames(game.getWindow().getDecorView(), 100);
        // A miss keeps the points at 20 and returns the character to its drink frame.
        assertEquals(20, points[0]);
        assertEquals(R.drawable.xixi_drink_0, background(character));
    }

    @Test
    public void fullBarAtTheEndShowsTheResultAndUnlocksTheNextDrink() {
        GameActivity game = play(R.id.drink_one_icon);
        ProgresView progress = game.findViewById(R.id.progress_view);
        // Ten increments fill the bar, as isFull confirms in the next test.
        for (int i = 0; i < 10; i++) {
            progress.increment();
        }
        // 61000 ms runs out the 60-second clock. With a full bar the round ends in the result
        // activity, and the next drink unlocks.
        idle(61000);
        follow(GameResultActivity.class);
        assertTrue(WineRepository.wineList.get(1).unlocked);
    }

    @Test
    public void aHitOnAFullBarKeepsItFullAndTheNextCountdownKeepsThePace() {
        GameActivity game = play(R.id.drink_one_icon);
        ProgresView progress = game.findViewById(R.id.progress_view);
        for (int i = 0; i < 10; i++) {
            progress.increment();
        }
        // A hit on a full bar leaves it full and starts a new countdown.
        pour(game, true);
        frames(game.getWindow().getDecorView(), 2000);
        assertTrue(progress.isFull());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CountdownDialog);
        idle(5500);
        int left = Integer.parseInt(time(game));
        idle(4000);
        // After that countdown the clock falls by 4 in 4000 ms, one a second.
        assertEquals(left - 4, Integer.parseInt(time(game)));
    }

    @Test
    public void timeUpOffersAFreeReviveThenAPaidOne() {
        GameActivity game = play(R.id.drink_one_icon);
        // The first time-up shows a prompt whose buy button revives the round even though payments
        // fail here.
        idle(61000);
        Dialog revive = ShadowDialog.getLatestDialog();
        assertTrue(revive instanceof PromptDialog && revive.isShowing());
        revive.findViewById(R.id.pt_btn_buy).performClick();
        assertFalse(revive.isShowing());
        idle(6500);
        // 6500 ms is the 5500 ms countdown plus one second, so the clock reads 60 - 1 = 59.
        assertEquals("59", time(game));

        idle(61000);
        // The second time-up shows a new prompt. Its purchase fails, so a toast shows and the
        // activity finishes.
        Dialog paid = ShadowDialog.getLatestDialog();
        assertTrue(paid != revive && paid.isShowing());
        paid.findViewById(R.id.pt_btn_buy).performClick();
        idle(0);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
    }

    @Test
    public void pauseContinueAndRestart() {
        GameActivity game = play(R.id.drink_one_icon);
        idle(2000);
        game.findViewById(R.id.game_pause).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause instanceof PauseDialog && pause.isShowing());
        String paused = time(game);
        // While paused, the clock does not move for 3000 ms.
        idle(3000);
        assertEquals(paused, time(game));
        pause.findViewById(R.id.pause_continue).performClick();
        assertFalse(pause.isShowing());
        idle(2000);
        // Continue closes the dialog, and the clock moves again within 2000 ms.
        assertFalse(paused.equals(time(game)));

        game.findViewById(R.id.game_pause).performClick();
        // Restart closes the pause dialog, sets the clock back to 60 and opens a new countdown.
        pause.findViewById(R.id.pause_restart).performClick();
        assertFalse(pause.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CountdownDialog);
        assertEquals("60", time(game));
    }

    @Test
    public void timeExtenderAddsAMinuteOrIsBought() {
        // One stored extender shows as x1.
        Prefs.putInt("timeDelay60", 1);
        GameActivity game = play(R.id.drink_one_icon);
        TextView extenders = game.findViewById(R.id.game_time_delays);
        assertEquals("x1", extenders.getText().toString());
        idle(5000);
        game.findViewById(R.id.game_time_delay).performClick();
        assertEquals("x0", extenders.getText().toString());
        // After 5000 ms the clock reads 55; the extender adds 60 to make 115 and the count drops
        // to x0.
        assertEquals("115", time(game));

        // With no extender left, the click tries a purchase. The purchase fails here and the clock
        // keeps running, 4 fewer after 4500 ms.
        game.findViewById(R.id.game_time_delay).performClick();
        idle(0);
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
        int left = Integer.parseInt(time(game));
        idle(4500);
        assertEquals(left - 4, Integer.parseInt(time(game)));
        a_2.answerPaidForTest(true);
        game.findViewById(R.id.game_time_delay).performClick();
        idle(0);
        // A paid purchase leaves three extenders stored.
        assertEquals(3, Prefs.getInt2("timeDelay60"));
    }

    @Test
    public void bottleBuysAnInstantWin() {
        GameActivity game = play(R.id.drink_one_icon);
        // The bottle is bought, so a failed payment only shows a toast.
        game.findViewById(R.id.game_bottle).performClick();
        idle(0);
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
        a_2.answerPaidForTest(true);
        game.findViewById(R.id.game_bottle).performClick();
        // A paid bottle ends the round as a win within 1000 ms and unlocks the next drink.
        idle(1000);
        follow(GameResultActivity.class);
        assertTrue(WineRepository.wineList.get(1).unlocked);
    }

    @Test
    public void tapsOnTheGlassEndTheRoundWhenNoneIsLeft() {
        GameActivity game = play(R.id.drink_one_icon);
        View glass = game.findViewById(R.id.game_overlay);
        // 22 taps on the glass leave the round going, and the 23rd brings the revive prompt.
        for (int i = 0; i < 22; i++) {
            glass.performClick();
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        glass.performClick();
        Dialog revive = ShadowDialog.getLatestDialog();
        assertTrue(revive instanceof PromptDialog);

        // After the free revive and its countdown, another tap brings no new prompt; the latest
        // dialog is still the countdown.
        revive.findViewById(R.id.pt_btn_buy).performClick();
        idle(5500);
        glass.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CountdownDialog);
    }

    @Test
    public void aTapOnTheGlassAfterALongPourEndsTheRound() {
        GameActivity game = play(R.id.drink_one_icon);
        View button = game.findViewById(R.id.game_repeat);
        View glass = game.findViewById(R.id.game_overlay);
        Canvas canvas = new Canvas(Bitmap.createBitmap(glass.getWidth(), glass.getHeight(), Bitmap.Config.ARGB_8888));
        button.performLongClick();
        // As a device's renderer does, the glass is drawn again only when it asks to be.
        for (int i = 0; i < 300; i++) {
            idle(10);
            if (glass.isDirty()) {
                glass.draw(canvas);
            }
        }
        // About 3000 ms of frames run the pour before its release, and a tap then ends the round
        // with the prompt.
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        glass.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
    }

    @Test
    public void eachControlTakesItsOwnTapAndTheCharacterLeavesTheGlassShowing() {
        GameActivity game = play(R.id.drink_one_icon);
        // Seven controls of the round screen, compared pair by pair.
        int[] ids = {R.id.game_pause, R.id.game_store, R.id.game_time_delay, R.id.game_overlay,
                R.id.game_bottle, R.id.game_repeat, R.id.game_character};
        Rect one = new Rect();
        Rect other = new Rect();
        for (int i = 0; i < ids.length; i++) {
            for (int j = i + 1; j < ids.length; j++) {
                game.findViewById(ids[i]).getHitRect(one);
                game.findViewById(ids[j]).getHitRect(other);
                // No two hit rectangles overlap, so a tap can reach only one control.
                assertFalse(one + " " + other, Rect.intersects(one, other));
            }
        }
        // A tap dispatched through the activity at the store button's centre reaches that button
        // and opens the store.
        tap(game, game.findViewById(R.id.game_store));
        follow(StoreActivity.class);
    }
}

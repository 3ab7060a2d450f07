/*
 * Checks the two screens a finished round leads to: GameResultActivity, which pages through the
 * chosen drink's pages and leads back to the menu or into a new game, and GameResultVideoActivity,
 * which plays the selected drink's reward video. The choose helper picks a drink through the menu
 * itself, so the result screens work on that selection. Ownership is set by writing the drink's
 * pref directly.
 */
package com.lanlario.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceView;

import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.ui.ChooseDrinkAcvitity;
import com.lanlario.drink.ui.GameActivity;
import com.lanlario.drink.ui.GameResultActivity;
import com.lanlario.drink.ui.GameResultVideoActivity;
import com.lanlario.drink.ui.view.PromptDialog;
import com.lanlario.drink.ui.view.tabtwo.ViewFlow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ResultTest extends AppTest {

    /**
     * clearNextStartedActivities drops what the menu started, so the menu's own launch of the game
     * is not left queued ahead of what the result screen starts.
     */
    private static void choose(int icon) {
        Robolectric.buildActivity(ChooseDrinkAcvitity.class).setup().get().findViewById(icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void resultPagePagesWithinTheDrinkAndLeads() {
        choose(R.id.drink_one_icon);
        GameResultActivity result = Robolectric.buildActivity(GameResultActivity.class).setup().get();
        ViewFlow pages = result.findViewById(R.id.viewflow);
        // Paging is clamped at both ends: before on page 0 stays at 0, and four nexts go 1, 2, 2,
        // 2, so drink one has three pages.
        result.findViewById(R.id.bt_before_chap).performClick();
        assertEquals(0, pages.getSelectedItemPosition());
        for (int i = 0; i < 4; i++) {
            result.findViewById(R.id.bt_next_chap).performClick();
        }
        assertEquals(2, pages.getSelectedItemPosition());
        result.findViewById(R.id.bt_before_chap).performClick();
        assertEquals(1, pages.getSelectedItemPosition());

        result.findViewById(R.id.bt_choose_drink_again).performClick();
        follow(ChooseDrinkAcvitity.class);
        assertTrue(result.isFinishing());

        // The result page moved the selection on to the second drink, which is not owned.
        GameResultActivity again = Robolectric.buildActivity(GameResultActivity.class).setup().get();
        again.findViewById(R.id.bt_start_game_again).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        // This is the pref MenuTest checks for the second drink, so it marks that drink owned and
        // the same button now opens the game.
        Prefs.putBoolean("红星二锅头", true);
        again.findViewById(R.id.bt_start_game_again).performClick();
        follow(GameActivity.class);
    }

    @Test
    public void rewardVideoLeadsToTheNextDrinkOrCloses() {
        media(1000);
        // Five unlockNext calls leave entries 1 to 5 unlocked, so the drink after the chosen one
        // is open when the video ends.
        for (int i = 0; i < 5; i++) {
            WineRepository.getInstance().unlockNext(WineRepository.wineList.get(i));
        }
        Prefs.putBoolean("马爹利", true);
        choose(R.id.drink_five_icon);
        GameResultVideoActivity video = reward();
        follow(GameActivity.class);
        assertTrue(video.isFinishing());
        // The reward video moves the selection on to the next drink.
        assertEquals("拉菲", WineRepository.getInstance().getSelectedWine().name);

        // This second reward() plays 拉菲's video, since the selection moved; with no drink after
        // it, the screen only closes.
        assertTrue(reward().isFinishing());
    }

    /** Plays the selected drink's reward video, as a won round starts it. */
    private static GameResultVideoActivity reward() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameResultVideoActivity.class)
                .putExtra("videoName", WineRepository.getInstance().getSelectedWine().rewardVideo);
        GameResultVideoActivity video = Robolectric.buildActivity(GameResultVideoActivity.class, intent).setup().get();
        // The surface is created before the clock advances, as StartTest does for the intro video.
        createSurface((SurfaceView) video.findViewById(R.id.video_surface));
        idle(3000);
        return video;
    }
}

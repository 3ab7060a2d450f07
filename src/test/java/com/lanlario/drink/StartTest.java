/*
 * Walks the launch path: SplashActivity, after a delay, starts VideoActivity with start.mp4; the
 * end of the video opens XiaofeiActivity; and a tap on its coin opens the menu. Other tests check
 * that a splash or video that is stopped and restarted starts the next screen only once, and that
 * the tip page credits coins. The video only moves on after createSurface has made its
 * SurfaceView, and media(1000) is called before each video is played.
 */
package com.lanlario.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;

import com.lanlario.drink.game2.Wallet;
import com.lanlario.drink.ui.ChooseDrinkAcvitity;
import com.lanlario.drink.ui.SplashActivity;
import com.lanlario.drink.ui.VideoActivity;
import com.lanlario.drink.ui.XiaofeiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    @Test
    public void splashThenIntroVideoThenTipPageFirstAndMenuAfter() {
        media(1000);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3000 ms on the clock is enough for the splash to hand over.
        idle(3000);
        VideoActivity video = follow(VideoActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals("start.mp4", video.getIntent().getStringExtra("videoName"));
        createSurface((SurfaceView) video.findViewById(R.id.video_container));
        idle(4000);
        XiaofeiActivity tip = follow(XiaofeiActivity.class);
        tap(tip, tip.findViewById(R.id.coin));
        follow(ChooseDrinkAcvitity.class);

        Intent again = new Intent(splash, VideoActivity.class).putExtra("videoName", "start.mp4");
        // A second intro skipped with its button goes straight to the menu, not to the tip page.
        Robolectric.buildActivity(VideoActivity.class, again).setup().get().findViewById(R.id.btnskip).performClick();
        follow(ChooseDrinkAcvitity.class);
    }

    @Test
    public void aSplashOrVideoLeftAndReturnedToGoesOnOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // While the splash is stopped its delay starts nothing, even after 5000 ms.
        splash.pause().stop();
        idle(5000);
        assertNothingMoreStarted();
        splash.restart().resume();
        idle(3000);

        media(1000);
        ActivityController<VideoActivity> video = start(VideoActivity.class);
        SurfaceView surface = (SurfaceView) video.get().findViewById(R.id.video_container);
        createSurface(surface);
        video.pause().stop();
        video.restart().resume();
        // The surface is created again after the restart, and the video still leads to exactly one
        // tip page.
        createSurface(surface);
        idle(4000);
        follow(XiaofeiActivity.class);
        assertNothingMoreStarted();
    }

    @Test
    public void oneTapOnTheTipPageAddsCoinsAndOpensTheMenuOnce() {
        XiaofeiActivity tip = Robolectric.buildActivity(XiaofeiActivity.class).setup().get();
        tap(tip, tip.findViewById(R.id.coin));
        // One tap takes the balance from 0 to 1000.
        assertEquals(1000, Wallet.getInstance().reloadCoins());
        assertTrue(tip.isFinishing());
        follow(ChooseDrinkAcvitity.class);
        assertNothingMoreStarted();
    }
}

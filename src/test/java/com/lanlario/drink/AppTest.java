package com.lanlario.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.lanlario.drink.game2.GameState;
import com.lanlario.drink.ui.SplashActivity;
import com.wiyun.a.a_2;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs each test on a fresh start of the app: the singletons that outlive an Application in one
 * JVM are cleared, the host knows the media, and the splash sets up the screen values and data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startApp() throws Exception {
        for (String name : new String[] {"game2.Wallet", "game2.SoundManager", "game2.WineRepository"}) {
            clear(Class.forName("com.lanlario.drink." + name), "instance");
        }
        clear(Class.forName("com.lanlario.drink.layout.CellLayout"), "cells");
        GameState.state = 0;
        a_2.answerPaidForTest(false);
        media(3600000);
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Tells the host's media stand-in that every media file lasts this long. */
    protected static void media(int millis) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Starts the next activity that the app asked for, as the host does, after checking its type. */
    protected static <T extends Activity> T follow(Class<T> type) {
        return start(type).get();
    }

    /** Checks that the app asked for no further activity. */
    protected static void assertNothingMoreStarted() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    protected static <T extends Activity> ActivityController<T> start(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Lets time pass while the host draws the view's frames. */
    protected static void frames(View view, long millis) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (long end = SystemClock.uptimeMillis() + millis; SystemClock.uptimeMillis() < end; ) {
            idle(10);
            view.draw(canvas);
        }
    }

    protected static MotionEvent touch(int action) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, 5, 0);
    }

    /** A tap, a down and then an up, on the view's centre, given to its activity as the host does. */
    protected static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /** The host's part: the video surface gets created. */
    protected static void createSurface(SurfaceView view) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }
}

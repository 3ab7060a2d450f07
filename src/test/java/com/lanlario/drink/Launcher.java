/*
 * Runs the app from the manifest's launcher intent and follows each activity it starts, one screen
 * at a time. Each screen is built, drawn and printed, and then saved as a PNG under
 * target/screens. Its video surfaces are created, and four seconds of main-looper time pass before
 * the next started activity is taken. The run stops when a screen starts no other activity.
 */
package com.lanlario.drink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs the app the way its host does, from the manifest's launcher activity, and
 * follows each activity that it starts until a screen waits for the user. Run it with
 * mvn -q test -Dtest=Launcher; the screens are saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The host's media stand-in knows every media file, each a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The package's launcher intent; when there is none it is null, and no screen runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        new File("target/screens").mkdirs();
        // Screens are numbered from 1 in the order the app starts them.
        for (int screen = 1; intent != null; screen++) {
            // The intent's component names the class, and asSubclass throws if that class is not
            // an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the posted work so the screen is laid out before it is printed and drawn.
            ShadowLooper.idleMainLooper();
            show(activity, screen);
            // The host creates the video surfaces, and the splash delay and the clips pass.
            createSurfaces(activity.getWindow().getDecorView());
            // Any activity the app starts during these four seconds becomes the next screen.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            // Only the next started activity is taken from the queue.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void createSurfaces(View view) {
        // Walks the whole tree, so every SurfaceView gets its surfaceCreated callbacks.
        if (view instanceof SurfaceView) {
            AppTest.createSurface((SurfaceView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // The bitmap is at least 1x1, because createBitmap rejects a zero width or height, which a
        // window with no layout would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(
                "target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app package's resources, are printed by entry name;
        // framework ids are skipped.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            // Text views also print their current text in quotes.
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

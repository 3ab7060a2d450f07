/*
 * Plays one video full screen on a SurfaceView through VideoPlayer, named by the
 * Constants.VIDEO_NAME_KEY extra, and ResultVideoCallback is told when it completes. Background
 * music is stopped on every resume; pausing releases the player, and the next resume plays it
 * again with autoPlay set. Keys are swallowed, since onKeyDown returns false without calling
 * super.
 */
package com.lanlario.drink.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lanlario.drink.R;
import com.lanlario.drink.game.Constants;
import com.lanlario.drink.game.VideoPlayer;
import com.lanlario.drink.game2.SoundManager;

public class GameResultVideoActivity extends Activity {

    SurfaceView videoSurface;
    VideoPlayer videoPlayer;

    SoundManager musicManager;

    /**
     * Set when onPause releases the player so that onResume plays again; it is false on the first
     * resume after onCreate, which leaves playback to the player built there.
     */
    private boolean wasPaused;
    public final static int MSG_VIDEO_DONE = 10;
    public final static int MSG_VIDEO_SKIP = 11;

    public static int videoIndex;

    private Button skipButton = null;

    String videoName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView, which is why the layout is set
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_player);
        videoSurface = (SurfaceView) findViewById(R.id.video_surface);

        videoName = getIntent().getStringExtra(Constants.VIDEO_NAME_KEY);

        videoPlayer = new VideoPlayer(videoSurface, videoName, this, false);

        musicManager = SoundManager.getInstance();
        videoPlayer.setCompletionCallback(new ResultVideoCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseActivity.unbindDrawables(findViewById(R.id.videoLayout));
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released on every pause, so a resume calls playVideo again.
        videoPlayer.release();
        wasPaused = true;
        
    	com.a.a.f.b(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        musicManager.stopBgm();
        if (wasPaused) {
            wasPaused = false;
            videoPlayer.playVideo();
            videoPlayer.autoPlay = true;
        }
    	com.a.a.f.a(this);
    }

}

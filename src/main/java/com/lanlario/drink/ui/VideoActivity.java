/*
 * Full-screen video screen. onCreate builds a VideoPlayer for the name passed under
 * Constants.VIDEO_NAME_KEY, and the skip button and the completion callback both lead to
 * goToNextScreen. That method opens drink selection once the xiaofei_page_pay_xiaofei flag is set,
 * and otherwise opens XiaofeiActivity. Pausing releases the player, and resuming after a pause
 * plays it again.
 */
package com.lanlario.drink.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lanlario.drink.R;
import com.lanlario.drink.game.Constants;
import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game.VideoPlayer;

public class VideoActivity extends Activity implements OnClickListener {

    public static final int MSG_END = 11;
    /**
     * Set in onPause so that onResume restarts playback only after a real pause, not on the first
     * resume after onCreate.
     */
    private boolean wasPaused;
    SurfaceView surfaceView;
    VideoPlayer videoPlayer;
    String videoName;
    private Button skipButton = null;
    
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnskip:
                goToNextScreen();
                break;
        }
    }

    
    
    
    public static int videoIndex = 0;
    
    @Override 
    public void onCreate(Bundle savedInstanceState)
    {	
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws, so both
        // window settings come first.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);    
        setContentView(R.layout.video_screen);

        skipButton = (Button) findViewById(R.id.btnskip);
        skipButton.setOnClickListener(this);

        surfaceView = (SurfaceView) findViewById(R.id.video_container);
        // Null if the launching intent carried no such extra.
        videoName = getIntent().getStringExtra(Constants.VIDEO_NAME_KEY);
        
        videoPlayer = new VideoPlayer(
                surfaceView, 
                videoName, 
                this,
                false);
        videoPlayer.setCompletionCallback(new VideoCompleteCallback(this));
    }

    /**
     * Reached from the skip button and from VideoCompleteCallback. XiaofeiActivity.completePayment
     * writes the flag, so once that page has been passed, the video leads straight to drink
     * selection.
     */
    final void goToNextScreen(){
        if(Prefs.getBoolean2("xiaofei_page_pay_xiaofei")){
            Intent intent = new Intent(this, ChooseDrinkAcvitity.class);
            startActivity(intent);
            finish();
        }
        else{
            Intent intent = new Intent(this, XiaofeiActivity.class);
            startActivity(intent);
            finish();
        }
    }
    
    
    @Override
    protected void onPause() {
    	super.onPause();
    	// The player is released on every pause, and wasPaused tells onResume to start playback
    	// again.
    	videoPlayer.release();
    	wasPaused = true;
    	com.a.a.f.b(this);
    }
    
    

    @Override
    protected void onResume() {
    	super.onResume();
    	if(wasPaused) {
	    	wasPaused = false;
	        videoPlayer.playVideo();
	        videoPlayer.autoPlay = true;	    	
    	}
    	com.a.a.f.a(this);
    }
}

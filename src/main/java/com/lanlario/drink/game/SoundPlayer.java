/*
 * Loads short sounds into a SoundPool and plays them at the device's music volume. The last stream
 * id of each sample is remembered so that stopSound can stop it.
 */
package com.lanlario.drink.game;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

public class SoundPlayer {
 private SoundPool soundPool;
 private HashMap soundIds;
 private Context context;
 
 public SoundPlayer(Context context){
	this.context=context;
	// At most 4 streams play at once on the music stream.
	soundPool=new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
	soundIds=new HashMap();
 }
 //load sound to memory
 public int loadSound(int id){
		// Returns the sample id used by playSound and stopSound; SoundPool loads asynchronously,
		// so an immediate play may be silent.
		return soundPool.load(context, id, 1);
	}
 
 public int loadAssetSound(String assetName){
		AssetFileDescriptor afd=null;
		try {
			afd = context.getAssets().openFd(assetName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return soundPool.load(afd, 1);
	}
 
 public void stopSound(int soundId){
	 // SoundPool.stop takes a stream id, so the sample's last stream from playSound is stopped.
	 Integer streamId=(Integer)soundIds.get(soundId);
	 if(streamId!=null)
		 soundPool.stop(streamId);
 }
 
 public void preloadAsset(String assetName){
	 loadAssetSound(assetName);
 }
 
 public void playSound(int soundId){
	 AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	 float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	 // Each play overwrites the map entry, so only the newest stream of a sample can be stopped.
	 soundIds.put(soundId, soundPool.play(soundId, volume, volume, 1, 0, 1f));
 }
}

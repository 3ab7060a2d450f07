package com.lanlario.drink.layout;

import java.util.HashMap;
import java.util.List;

/**
 * A character's frame and video set, and the round reached for each score.
 */
public class DrinkConfig {
	public String name;
	public List<Integer> idleFrames;
	public List<Integer> drinkFrames;
	public List<Integer> cheerFrames;
	public List<String> winVideos;
	public List<String> loseVideos;
	public String buyVideo;
	public List<Integer> bonusImages;
	public List<Integer> coinImages;
	public HashMap<Integer, Integer> roundsByScore = new HashMap<Integer, Integer>();
}

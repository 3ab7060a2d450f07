package com.lanlario.drink.layout;

import java.util.List;

/**
 * One drink of WineRepository: its price, art, unlock state and purchase code.
 */
public class DrinkInfo {
	public String name;
	public int price;
	public int reward;
	public int buttonRes;
	public int iconRes;
	public int level;
	public int imageRes;
	public boolean unlocked;
	public int index;
	public int effectRes;
	public String unlockTip;
	public String code;
	public List<Integer> frames;
	public String rewardVideo;

	/**
	 * How many button intervals a pour runs on after its release.
	 */
	public int getSteps() {
		return level;
	}
}

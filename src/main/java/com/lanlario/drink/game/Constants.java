/*
 * Shared static values for the game: extra and preference keys, a debug flag, screen and frame
 * sizes, animation state codes, drink names and drink image tables.
 */
package com.lanlario.drink.game;

import com.lanlario.drink.R;

public class Constants {


	
	public static final String VIDEO_NAME_KEY = "videoName"; 
	public static final String GAME_RESULT_KEY = "gameResult";
	public static final String PLAY_AGAIN_KEY = "playAgain";
	public static final String WINE_NAME_KEY = "WINE_NAME";
	public final static  boolean DEBUG_MODE = false;
	/**
	 * Mutable, and zero until assigned.
	 */
	public static float scaleFactor;
	public static int screenWidth;
	public static int screenHeight;
	public static final int FRAME_WIDTH = 156;
	public static final int FRAME_HEIGHT = 300;
	/**
	 * These state codes double as Handler message codes in ImageUpdateHandler and
	 * SequenceTickListener, so each must stay distinct.
	 */
	public static final int STATE_IDLE = 201;
	public static final int STATE_WIN = 202;
	public static final int STATE_LOSE = 203;
	public static final int STATE_RESUME = 204;

	public static final int STATE_WIN_END = 205;
	public static final int STATE_LOSE_END = 206;
	public static final String WINE_NAME_1 = "可乐";
	public static final String WINE_NAME_2 = "红星二锅头";
	public static final String WINE_NAME_3 = "长城红酒";
	public static final String WINE_NAME_4 = "伏特加";
	public static final String WINE_NAME_5 = "马爹利";
	public static final String WINE_NAME_6 = "拉菲";
	public static final String TIME_DELAY_KEY = "timeDelay60";

	public static final String XIXI_VIDEO_KEY = "xixivideo";
	public static final String XIXI_KEY = "xixi";
	/**
	 * Start at the frame size, 156 by 300, but can be reassigned.
	 */
	public static int panelWidth = FRAME_WIDTH;
	public static int panelHeight = FRAME_HEIGHT;

	public static int panelOffset = 270;

	/**
	 * Both tables hold six drawable ids, so an index that is valid in one is valid in the other.
	 */
	public static int wineImageIds[] = { R.drawable.bar1,
			R.drawable.bar_2, R.drawable.bar_3, R.drawable.bar_4, R.drawable.bar_5,
			R.drawable.bar_6 };

	public static int wineAltImageIds[] = { R.drawable.bar_11,
			R.drawable.bar_12,R.drawable.bar_13, R.drawable.bar_14,
			R.drawable.bar_15, R.drawable.bar_16};

}

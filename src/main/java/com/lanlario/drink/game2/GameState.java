/*
 * Keeps the game phase in one shared static int; startGame switches it to playing and resetGame
 * returns it to menu.
 */
package com.lanlario.drink.game2;

public class GameState {

	public static final int STATE_MENU = 400;
	public static final int STATE_PLAYING = 401;
	public static final int STATE_RESULT = 402;
	public static final int STATE_OVER = 403;

	public static int state;

	public static void startGame() {
		state = STATE_PLAYING;
	}

	public static void resetGame() {
		state = STATE_MENU;
	}

}

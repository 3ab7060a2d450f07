/*
 * Caches the coin balance from Prefs key "money" in a lazily built singleton; each add or spend
 * writes the new total back.
 */
package com.lanlario.drink.game2;

import com.lanlario.drink.game.Prefs;

public class Wallet {

	private static final String MONEY_KEY = "money";

	private static Wallet instance;

	private int coins;

	private Wallet() {
		coins = Prefs.getInt2(MONEY_KEY);
	}

	public static Wallet getInstance() {
		if (instance == null) {
			instance = new Wallet();
		}
		return instance;
	}

	public void addCoins(int offset) {
		coins += offset;
		Prefs.putInt(MONEY_KEY, coins);
	}

	public int reloadCoins() {
		coins = Prefs.getInt2(MONEY_KEY);
		return coins;
	}

	public boolean spendCoins(int offset) {
		// With 30 coins, spending 50 returns false and changes nothing.
		if (coins < offset) {
			return false;
		}

		coins -= offset;
		Prefs.putInt(MONEY_KEY, coins);
		return true;
	}
}

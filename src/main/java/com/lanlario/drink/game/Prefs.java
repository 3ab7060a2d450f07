/*
 * Static wrappers over one private SharedPreferences file for ints, strings and booleans. init
 * must run before every other method, because they all read the stored context. Missing keys come
 * back as 0, an empty string or false, and each put writes synchronously with commit.
 */
package com.lanlario.drink.game;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	/**
	 * Static and shared by all callers; it stays null until init, so any get or put before that
	 * throws a NullPointerException.
	 */
	private static Context context;

	private static final String PREFS_NAME = "com.lanlario.smsPay";

	public static String getString2(String key) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}

	public static void init(Context appContext) {
		context = appContext;
	}

	public static void putInt(String key, int value) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void putString(String key, String value) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void putBoolean(String key, boolean value) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static int getInt2(String key) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return prefs.getInt(key, 0);
	}

	public static boolean getBoolean2(String key) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return prefs.getBoolean(key, false);
	}

}

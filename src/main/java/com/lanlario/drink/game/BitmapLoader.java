/*
 * Decodes a drawable resource into a Bitmap through the context's resources, using default
 * decoding options.
 */
package com.lanlario.drink.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {

	public static Bitmap load(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}
}

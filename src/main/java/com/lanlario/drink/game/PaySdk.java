/*
 * Static helpers around the payment library. initSdk passes it the app id, secret and a version
 * string. purchase records a flag in the "drink" preferences on first use and then hands the item
 * to the library with a PayCallbackAdapter.
 */
package com.lanlario.drink.game;

import android.content.Context;
import android.content.SharedPreferences;

public class PaySdk {


	private final static String appId = "YOUR_APP_ID";
	private final static String appSecret = "YOUR_APP_SECRET";
	
	
	public static void initSdk(Context context){

		com.wiyun.a.a_2.a(context, appId, appSecret, "1.0");

	}

	public static void purchase(Context context,String itemId, String title,String desc,
			PayResultListener callback){
		SharedPreferences shared = context.getSharedPreferences("drink", 0);
		boolean isPaytc = shared.getBoolean("isPayTC", false);
		// The flag limits the call below to the first purchase on this install, and it is written
		// before any result is known.
		if(!isPaytc){
			com.a.a.f.a(context,"付费用户");
			SharedPreferences.Editor editor = shared.edit();
			editor.putBoolean("isPayTC", true);
			editor.commit();
		}
		com.wiyun.a.a_2.a(itemId,title, desc,new PayCallbackAdapter(callback));
		
	}
	
}

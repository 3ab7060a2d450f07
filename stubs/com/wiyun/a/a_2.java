// Stand-in for the payment library that PaySdk calls: init only logs; a purchase answers
// "not paid" (k.b) on the main thread unless a test called answerPaidForTest(true).
package com.wiyun.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
	private static volatile boolean paid;

	public static void a(Context context, String appId, String appSecret, String version) {
		Log.i("Billing", "init " + appId + " " + version);
	}

	public static void a(final String itemId, String title, String desc, final k callback) {
		final boolean p = paid;
		Log.i("Billing", "purchase " + itemId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (p) callback.a(itemId); else callback.b(itemId);
			}
		});
	}

	public static void answerPaidForTest(boolean paid) {
		a_2.paid = paid;
	}
}

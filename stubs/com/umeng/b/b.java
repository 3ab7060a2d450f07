// Stand-in for the Umeng call ChooseDrinkAcvitity makes in onCreate: only logs it under "Analytics".
package com.umeng.b;

import android.content.Context;
import android.util.Log;

public class b {
	public static void a(Context context) {
		Log.i("Analytics", "umeng " + context);
	}
}

// Stand-in for the analytics library the screens and purchase callbacks call: logs each event
// (the message is exactly the event) and each screen resume/pause under the tag "Analytics".
package com.a.a;

import android.content.Context;
import android.util.Log;

public class f {
	public static void a(Context context, String event) {
		Log.i("Analytics", event);
	}

	public static void a(Context context) {
		Log.i("Analytics", "resume " + context);
	}

	public static void b(Context context) {
		Log.i("Analytics", "pause " + context);
	}
}

// Stand-in for Firebase Analytics: writes each event's name and parameters to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
	private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

	public static FirebaseAnalytics getInstance(Context context) {
		return INSTANCE;
	}

	public void logEvent(String name, Bundle params) {
		// Only logs, and null params throw here; Firebase Analytics accepts null params and
		// records the event.
		StringBuilder text = new StringBuilder("Logging event: ").append(name);
		for (String key : params.keySet()) {
			text.append(", ").append(key).append('=').append(params.get(key));
		}
		Log.i("FA", text.toString());
	}
}

// Stand-in for the mobile-ads SDK's error reporter (shrunk name ek): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ek {
	private static final ek INSTANCE = new ek();

	public static ek b(Context context) {
		return INSTANCE;
	}

	public void d(String tag, Throwable error) {
		Log.e("Ads", tag, error);
	}
}

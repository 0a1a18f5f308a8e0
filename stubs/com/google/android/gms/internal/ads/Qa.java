// Stand-in for the mobile-ads SDK's app-open ad loader (shrunk name Qa): answers the callback on
// the main looper, by the fill rule in a0.l_2.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import a0.l_2;
import a0.q_2;
import ads.AppOpenAd;

public final class Qa {
	private final Context context;
	private final String adUnitId;
	private final Bundle request;
	private final int orientation;
	private final S1.h_2 callback;

	public Qa(Context context, String adUnitId, Bundle request, int orientation, S1.h_2 callback) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.request = request;
		this.orientation = orientation;
		this.callback = callback;
	}

	/** Loads the ad. */
	public void a() {
		new Handler(Looper.getMainLooper()).post(() -> {
			l_2 error = l_2.check(context);
			if (error != null) {
				callback.d(error);
				return;
			}
			callback.e(new AppOpenAd() {
				@Override
				public q_2 a() {
					return new q_2();
				}

				@Override
				public void show(Activity activity) {
				}
			});
		});
	}
}

/*
 * Runnable that keeps the arguments captured by AppOpenAd.load and, when run, does the same Qa
 * construction and a() call as the inline path, with orientation always 1.
 */
package ads;

import a0.g_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.ek;

public final class AppOpenAdLoadTask implements Runnable {
	public final Context context;
	public final int orientation;
	public final String adUnitId;
	public final g_2 request;
	public final AppOpenAdLoadCallback callback;

	public AppOpenAdLoadTask(
			Context context,
			String adUnitId,
			g_2 request,
			AppOpenAdLoadCallback callback) {
		this.context = context;
		orientation = 1;
		this.adUnitId = adUnitId;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public final void run() {
		Context context = this.context;
		int orientation = this.orientation;
		String adUnitId = this.adUnitId;
		g_2 request = this.request;
		AppOpenAdLoadCallback callback = this.callback;
		try {
			// An IllegalStateException from this work is caught and passed, labelled
			// "AppOpenAd.load", to ek.b(context).d instead of reaching the running thread; other
			// exceptions still propagate.
			new Qa(context, adUnitId, request.a(), orientation, callback).a();

		} catch (IllegalStateException e) {
			ek.b(context).d("AppOpenAd.load", e);
		}
	}
}

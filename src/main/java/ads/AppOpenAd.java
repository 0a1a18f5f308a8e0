/*
 * Abstract app-open ad type whose static load checks its arguments, then either hands an
 * AppOpenAdLoadTask to m0.c_2.b.execute or builds a Qa with the same arguments and calls its a()
 * on the calling thread. Both paths pass orientation 1 and the caller's callback.
 */
package ads;

import a0.g_2;
import a0.q_2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Wc;

import i0.u_2;

public abstract class AppOpenAd {

	public abstract q_2 a();

	public abstract void show(Activity activity);

	@Deprecated
	public static void load(
			final Context context,
			final String adUnitId,
			final g_2 adRequest,
			final AppOpenAdLoadCallback appOpenAdLoadCallback) {

		final Context context2 = context;
		// A null context or adUnitId throws NullPointerException before any other work; adRequest
		// and the callback are not checked here.
		if (context2 == null) throw new NullPointerException("Context cannot be null.");
		else if (adUnitId == null)
			throw new NullPointerException("adUnitId cannot be null.");
		else {
			H0.b_2.d("#008 Must be called on the main UI thread.");
			Wc.a(context);
			// Both Boolean flags must be true for the task path; if either is false, the Qa is
			// built inline. The casts require both calls to return Boolean values.
			if (((Boolean) Ld.d.c()).booleanValue()
					&& ((Boolean)
									u_2.c()
											.a(
													Wc.Ja))
							.booleanValue()) {
				m0.c_2.b.execute(
						new AppOpenAdLoadTask(
								context, adUnitId, adRequest, appOpenAdLoadCallback));
			} else {
				// Orientation is fixed at 1, the same value AppOpenAdLoadTask stores.
				new Qa(
								context,
								adUnitId,
								adRequest.a(),
								1,
								appOpenAdLoadCallback)
						.a();
			}
		}
	}
}

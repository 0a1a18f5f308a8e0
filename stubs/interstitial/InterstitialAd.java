// Stand-in for the mobile-ads SDK's InterstitialAd: loads answer on the main looper, by the fill
// rule in a0.l_2.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a0.g_2;
import a0.l_2;

public abstract class InterstitialAd {
	public static void load(Context context, String adUnitId, g_2 request, c0.a_2 callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			l_2 error = l_2.check(context);
			if (error == null) {
				callback.e(new n0.a_2(adUnitId, request));
			} else {
				callback.d(error);
			}
		});
	}

	/** Shows the ad. */
	public abstract void e(Activity activity);
}

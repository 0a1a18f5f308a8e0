// Stand-in for the mobile-ads SDK's loaded interstitial (shrunk name n0.a_2): showing it reports
// shown, then dismissed, on the main looper.
package n0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {
	public final String adUnitId;
	public final a0.g_2 request;
	private A.e_2 callback;

	public a_2(String adUnitId, a0.g_2 request) {
		this.adUnitId = adUnitId;
		this.request = request;
	}

	/** Sets the full-screen content callback. */
	public void c(A.e_2 callback) {
		this.callback = callback;
	}

	@Override
	public void e(Activity activity) {
		A.e_2 callback = this.callback;
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(() -> {
				callback.d();
				callback.b();
			});
		}
	}
}

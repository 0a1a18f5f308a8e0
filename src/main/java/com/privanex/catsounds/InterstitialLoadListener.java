/*
 * Handles the result of an interstitial load: d for failure and e for success. e casts the loaded
 * object to n0.a_2, so any other type throws ClassCastException, and gives the new
 * InterstitialContentCallback this listener so it reaches the same activity. A failure also clears
 * the stored ad, so no earlier ad stays in interstitialAd.
 */
package com.privanex.catsounds;

/**
 * On a failed load the menu animation restarts; on success the ad is stored and its callback
 * attached.
 */
final class InterstitialLoadListener extends c0.a_2
{
	final MainActivity activity;
	InterstitialLoadListener(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	@Override
	public void d(a0.l_2 error)
	{
		this.activity.interstitialAd = null;
		PromoScene menu = this.activity.promoScene;
		if (menu != null) {
			boolean animating = menu.menu.isAnimating();
			if (!animating) {
				boolean paused = menu.menu.isPaused();
				// The menu restarts only when it is neither animating nor paused.
				if (!paused) {
					menu.menu.start();
				}
			}
		}
	}
	@Override
	public void e(Object loaded)
	{
		n0.a_2 fullAd = (n0.a_2)loaded;
		// adReady is set before markAdLoaded runs, then the ad is stored.
		this.activity.adReady = true;
		MainActivity.markAdLoaded(this.activity);
		n0.a_2 ad = fullAd;
		this.activity.interstitialAd = ad;
		InterstitialContentCallback callback = new InterstitialContentCallback(this);
		ad.c(callback);
	}
}

/*
 * Gives the ads layer's callback a back-reference to the activity, so that a can start
 * interstitial loading on it.
 */
package com.privanex.catsounds;

/**
 * a loads the interstitial ad.
 */
final class AdsInitializedListener implements g0.b_2
{
	final MainActivity activity;
	AdsInitializedListener(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	@Override
	public void a()
	{
		this.activity.loadInterstitialAd();
	}
}

/*
 * Shows the stored interstitial when run; adReady then stays false until
 * InterstitialLoadListener's success path sets it again.
 */
package com.privanex.catsounds;

final class ShowInterstitialRunnable implements Runnable
{
	final MainActivity activity;
	ShowInterstitialRunnable(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	public void run()
	{
		// interstitialAd must be set; adReady is cleared after the call.
		this.activity.interstitialAd.e(this.activity.activity);
		this.activity.adReady = false;
	}
}

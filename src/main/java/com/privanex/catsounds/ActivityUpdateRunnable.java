package com.privanex.catsounds;

final class ActivityUpdateRunnable implements Runnable
{
	final MainActivity activity;
	ActivityUpdateRunnable(MainActivity MainActivity)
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

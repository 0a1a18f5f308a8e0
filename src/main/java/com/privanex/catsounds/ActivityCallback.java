package com.privanex.catsounds;

/**
 * a reloads the banner ad.
 */
final class ActivityCallback implements g0.b_2
{
	final MainActivity activity;
	ActivityCallback(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	@Override
	public void a()
	{
		this.activity.loadBannerAd();
	}
}

/*
 * Attached to each loaded interstitial by InterstitialLoadListener, and reaches the activity
 * through that listener's activity field. b drops the ad, starts loading the next one and resets
 * sessionCount; c only drops the ad; d only resets sessionCount.
 */
package com.privanex.catsounds;

/**
 * Each override clears or resets activity state; the loading scene returns to start only when an
 * engine exists.
 */
final class InterstitialContentCallback extends A.e_2
{
	final InterstitialLoadListener owner;
	InterstitialContentCallback(InterstitialLoadListener InterstitialLoadListener)
	{
		super();
		this.owner = InterstitialLoadListener;
	}

	@Override
	public void b() {
		this.owner.activity.interstitialAd = null;
		this.owner.activity.loadInterstitialAd();
		// Without the null check, showStartScene could run with no engine.
		if (this.owner.activity.currentScene.equals("loadingInGameScene") && this.owner.activity.mEngine != null) {
			this.owner.activity.showStartScene();
		}

		this.owner.activity.sessionCount = 0;
	}

	@Override
	public void c() {
		this.owner.activity.interstitialAd = null;
	}

	@Override
	public void d() {
		this.owner.activity.sessionCount = 0;
	}
}

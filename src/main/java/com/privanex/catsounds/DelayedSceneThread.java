/*
 * Waits 0.8 s, shows an interstitial ad, and records the given start time as lastAdShownTime.
 * After another 2.8 s it switches to the start scene, but only if the activity is still tagged
 * "loadingInGameScene" and its engine exists.
 */
package com.privanex.catsounds;

final class DelayedSceneThread extends Thread
{
	final MainActivity activity;
	final long startTime;
	DelayedSceneThread(MainActivity MainActivity, long startTime)
	{
		super();
		this.activity = MainActivity;
		this.startTime = startTime;
	}
	public void run()
	{
		MainActivity mainActivity = this.activity;
		try
		{
			Thread.sleep(800L);
			mainActivity.showInterstitialAd();
			long startTime = this.startTime;
			mainActivity.lastAdShownTime = startTime;
			Thread.sleep(2800L);
			String sceneTag = mainActivity.currentScene;
			String loadingInGameSceneTag = "loadingInGameScene";
			if (sceneTag.equals(loadingInGameSceneTag)) {
				if (mainActivity.mEngine != null) {
					mainActivity.showStartScene();
				}
			}
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
}

/*
 * Background thread that posts SceneRefreshRunnable to the UI thread of the activity behind the
 * ConsentButton's scene, then sleeps 10 ms; an interrupt only prints a stack trace.
 */
package com.privanex.catsounds;

final class SpriteTouchThread extends Thread
{
	final ConsentButton sprite;
	SpriteTouchThread(ConsentButton ConsentButton)
	{
		super();
		this.sprite = ConsentButton;
	}
	public void run()
	{
		try
		{
			SceneRefreshRunnable sceneRefreshRunnable = new SceneRefreshRunnable(this);
			this.sprite.scene.activity.runOnUiThread(sceneRefreshRunnable);
			Thread.sleep(10L);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
			return;
		}
	}
}

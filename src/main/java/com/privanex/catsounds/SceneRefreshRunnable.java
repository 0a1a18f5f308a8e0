/*
 * UI-thread task posted by SpriteTouchThread that asks the activity behind the touched button's
 * scene to show the consent dialog.
 */
package com.privanex.catsounds;

final class SceneRefreshRunnable implements Runnable
{
	final SpriteTouchThread task;
	SceneRefreshRunnable(SpriteTouchThread SpriteTouchThread)
	{
		super();
		this.task = SpriteTouchThread;
	}
	public void run()
	{
		this.task.sprite.scene.activity.showConsentDialog();
	}
}

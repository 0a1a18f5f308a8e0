/*
 * Implements Z.a_2 for the activity: a and c both forward the event name and details unchanged to
 * logAnalyticsEvent. Through open it also reads the share image from assets for AndEngine.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ShareListener implements Z.a_2, IInputStreamOpener
{
	final MainActivity activity;
	public ShareListener(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	@Override
	public void a(String eventName, String details)
	{
		this.activity.logAnalyticsEvent(eventName, details);
	}
	@Override
	public void b()
	{
		// Walks pendingItems from index 0 and stops at the first entry equal to currentScene, or
		// returns when the list runs out; an empty list returns at once.
		int i = 0;
		while (true)
		{
			if (i >= this.activity.pendingItems.size()) {
				return;
			}
			String pendingScene = this.activity.pendingItems.get(i);
			String currentScene = this.activity.currentScene;
			boolean sceneMatches = currentScene.equals(pendingScene);
			if (sceneMatches) {
				break;
			}
			i = i + 1;
		}
	}
	@Override
	public void c(String eventName, String details)
	{
		this.activity.logAnalyticsEvent(eventName, details);
	}
	public InputStream open() throws IOException
	{
		return this.activity.getAssets().open("gfx/share.png");
	}
}

/*
 * Touch target over a grid of promotion cells in MainMenuScene. A press is turned into a column
 * and a row, and the cell is mapped to a store package id. That id is opened through the
 * activity's openPlayStoreDetails, and the returned code may then be reported as an analytics
 * event.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ButtonGridSprite extends Sprite
{
	final MainMenuScene scene;
	ButtonGridSprite(MainMenuScene scene, TextureRegion TextureRegion,
			VertexBufferObjectManager VertexBufferObjectManager)
	{
		super(0.0f, 0.0f, TextureRegion, VertexBufferObjectManager);
		this.scene = scene;
	}
	public boolean onAreaTouched(TouchEvent TouchEvent, float x, float y)
	{
		if (TouchEvent.isActionDown())
		{
			// grid cells are 69 pixels square
			int i = (int)(x / 69.0f);
			// The cast truncates toward zero. For x=150 and y=80 it gives i=2 and j=1, which
			// selects the third entry of the second row. Any value from -68 to 68 lands in cell 0.
			int j = (int)(y / 69.0f);
			// Default for any column outside 0 to 5, in either row.
			String urlToLaunch = "com.privanex.illusion";
			// Only row 0 uses the first table; every other row value, including 2 or more, falls
			// into the second table.
			if (j == 0) {
				if (i == 0) {
					urlToLaunch = "com.privanex.illusion";
				} else if (i == 1) {
					urlToLaunch = "com.privanex.mouse";
				} else if (i == 2) {
					urlToLaunch = "com.privanex.airhorn";
				} else if (i == 3) {
					urlToLaunch = "com.privanex.chainsaw";
				} else if (i == 4) {
					urlToLaunch = "com.privanex.magicwand";
				} else if (i == 5) {
					urlToLaunch = "com.privanex.hammer";
				} else {
					urlToLaunch = "com.privanex.illusion";
				}
			} else {
				if (i == 0) {
					urlToLaunch = "com.privanex.crazysounds";
				} else if (i == 1) {
					urlToLaunch = "com.privanex.stungun";
				} else if (i == 2) {
					urlToLaunch = "com.privanex.whistle";
				} else if (i == 3) {
					urlToLaunch = "com.privanex.schoolbell";
				} else if (i == 4) {
					urlToLaunch = "com.privanex.policesiren";
				} else if (i == 5) {
					urlToLaunch = "com.privanex.fly";
				} else {
					urlToLaunch = "com.privanex.illusion";
				}
			}
			int i_open = scene.activity.openPlayStoreDetails(urlToLaunch);
			// The event is logged only when openPlayStoreDetails returns -3 or more, and the result goes
			// into the event details.
			if (i_open >= -3) {
				String s = Integer.toString(i_open);
				// A result of 0, for example, is logged with details "directButtonMode_=_0".
				String eventParams = "directButtonMode_=_" + s;
				scene.activity.logAnalyticsEvent("direct_button_clicked", eventParams);
			}
		}
		// Returns true for every touch phase, so moves and releases count as handled even though
		// only the press launches anything.
		return true;
	}
}

/*
 * Bottom-row consent icon that MainMenuScene creates at 0,0, then sizes to 50 by 50 and places
 * last in its row of five. Touch events reach onAreaTouched only because the scene registers it as
 * a touch area. A down press hands this button to a SpriteTouchThread, which does the remaining
 * work apart from the touch call.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bottom-row button whose press shows the consent dialog through a background thread.
 */
final class ConsentButton extends Sprite
{
	final MainMenuScene scene;
	ConsentButton(MainMenuScene scene, TextureRegion TextureRegion,
			VertexBufferObjectManager VertexBufferObjectManager)
	{
		super(0.0f, 0.0f, TextureRegion, VertexBufferObjectManager);
		this.scene = scene;
	}
	public boolean onAreaTouched(TouchEvent TouchEvent, float x, float y)
	{
		SpriteTouchThread spriteTouchThread;
		if (TouchEvent.isActionDown()) {
			// Every press starts a new thread, so quick taps can queue several dialogs.
			spriteTouchThread = new SpriteTouchThread(this);
			spriteTouchThread.start();
		}
		// It returns true for every action, so the touch is consumed even when nothing starts.
		return true;
	}
}

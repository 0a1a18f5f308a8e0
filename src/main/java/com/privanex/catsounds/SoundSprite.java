/*
 * Animated sprite that, on touch down, plays the sound at soundIndex in the activity's sounds
 * array. It also holds an empty Text label whose capacity comes from a string resource.
 */
package com.privanex.catsounds;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class SoundSprite extends AnimatedSprite
{
	final MainActivity activity;
	boolean active;
	int soundIndex;
	Text label;
	public SoundSprite(MainActivity MainActivity, float x, float y,
			float width, float height, TiledTextureRegion TiledTextureRegion, int soundIndex)
	{
		super(x, y, width, height, TiledTextureRegion, MainActivity.vertexBufferManager);
		this.active = true;
		this.activity = MainActivity;
		String s = MainActivity.getResources().getString(R.string.sound_label);
		int length = s.length();
		VertexBufferObjectManager vertexBufferObjectManager =
				MainActivity.vertexBufferManager;
		Text Sprite = new Text(0.0f, 0.0f,
				MainActivity.titleFont, "", length, vertexBufferObjectManager);
		this.label = Sprite;
		this.soundIndex = soundIndex;
		this.active = true;
	}
	public boolean onAreaTouched(TouchEvent MotionEvent, float x, float y)
	{
		if (MotionEvent.isActionDown()) {
			// soundIndex must be a valid index into sounds; a null slot is skipped, so the touch
			// plays nothing.
			Sound sound = this.activity.sounds[soundIndex];
			if (sound != null) {
				sound.play();
			}
		}
		// Returns true for every touch phase, so moves and releases count as handled too.
		return true;
	}
}

// Stand-in for AndEngine's RectangularShape: an entity with a size, which a scene can offer
// touches to.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity {
	protected float mWidth;
	protected float mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/**
	 * Whether a point in scene coordinates lies on this shape as it shows: the point is carried
	 * into the shape's own coordinates, undoing its position and its scale about its scale centre.
	 */
	public boolean contains(final float pX, final float pY) {
		// Parents' scale and any rotation are not undone; AndEngine tests the point against the
		// fully transformed corners.
		final float localX = (pX - this.getSceneX() - this.mScaleCenterX) / this.getScaleX() + this.mScaleCenterX;
		final float localY = (pY - this.getSceneY() - this.mScaleCenterY) / this.getScaleY() + this.mScaleCenterY;
		return localX >= 0 && localX < this.mWidth && localY >= 0 && localY < this.mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}

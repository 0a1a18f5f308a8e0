// Stand-in for AndEngine's ScaleModifier: scales an entity from one value to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Scales linearly, with no ease function or listener, unlike AndEngine's, whose constructors also
 * accept them.
 */
public class ScaleModifier extends EntityModifier {
	private float mFromScaleX;
	private float mToScaleX;
	private float mFromScaleY;
	private float mToScaleY;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration);
		this.reset(pDuration, pFromScale, pToScale, pFromScale, pToScale);
	}

	public void reset(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
		this.reset();
		this.mDuration = pDuration;
		this.mFromScaleX = pFromScaleX;
		this.mToScaleX = pToScaleX;
		this.mFromScaleY = pFromScaleY;
		this.mToScaleY = pToScaleY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentageDone) {
		pItem.setScale(this.mFromScaleX + (this.mToScaleX - this.mFromScaleX) * pPercentageDone, this.mFromScaleY + (this.mToScaleY - this.mFromScaleY) * pPercentageDone);
	}
}

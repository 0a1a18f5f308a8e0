// Stand-in for AndEngine's MoveModifier: moves an entity from one point to another, eased.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * Takes only an EaseCubicOut, where AndEngine's accepts any IEaseFunction, and has no modifier
 * listener.
 */
public class MoveModifier extends EntityModifier {
	private final float mFromX;
	private final float mFromY;
	private final float mToX;
	private final float mToY;
	private final EaseCubicOut mEaseFunction;

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY, final EaseCubicOut pEaseFunction) {
		super(pDuration);
		this.mFromX = pFromX;
		this.mFromY = pFromY;
		this.mToX = pToX;
		this.mToY = pToY;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentageDone) {
		final float eased = this.mEaseFunction.getPercentage(pPercentageDone);
		pItem.setPosition(this.mFromX + (this.mToX - this.mFromX) * eased, this.mFromY + (this.mToY - this.mFromY) * eased);
	}
}

// Stand-in for AndEngine's RatioResolutionPolicy: the width-to-height ratio of the viewport.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pRatio) {
		this.mRatio = pRatio;
	}
}

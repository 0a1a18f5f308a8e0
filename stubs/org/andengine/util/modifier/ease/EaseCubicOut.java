// Stand-in for AndEngine's EaseCubicOut: fast at first, slowing towards the end.
package org.andengine.util.modifier.ease;

public class EaseCubicOut {
	private static final EaseCubicOut INSTANCE = new EaseCubicOut();

	public static EaseCubicOut getInstance() {
		return INSTANCE;
	}

	/**
	 * This stub takes the elapsed fraction, while AndEngine's takes the elapsed seconds and the
	 * duration.
	 */
	public float getPercentage(final float pPercentageDone) {
		final float remaining = 1 - pPercentageDone;
		return 1 - remaining * remaining * remaining;
	}
}

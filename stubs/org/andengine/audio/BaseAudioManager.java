// Stand-in for AndEngine's BaseAudioManager: a master volume.
package org.andengine.audio;

public abstract class BaseAudioManager {
	private float mMasterVolume = 1.0f;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	/**
	 * Only stores the value here; AndEngine also passes the new volume on to every sound it
	 * manages.
	 */
	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}

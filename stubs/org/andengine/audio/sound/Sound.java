// Stand-in for AndEngine's Sound: a sound loaded into the manager's SoundPool.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		this.mSoundManager = pSoundManager;
		this.mSoundID = pSoundID;
	}

	/**
	 * Plays at the master volume alone; AndEngine also applies the sound's own volume, loop count
	 * and rate.
	 */
	public void play() {
		final float volume = this.mSoundManager.getMasterVolume();
		this.mSoundManager.getSoundPool().play(this.mSoundID, volume, volume, 1, 0, 1.0f);
	}

	public void release() {
		this.mSoundManager.getSoundPool().unload(this.mSoundID);
	}
}

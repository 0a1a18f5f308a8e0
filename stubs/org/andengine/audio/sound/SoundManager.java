// Stand-in for AndEngine's SoundManager: the SoundPool that sounds play through, and their
// master volume.
package org.andengine.audio.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

import org.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5)
			.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}

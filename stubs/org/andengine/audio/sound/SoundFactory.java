// Stand-in for AndEngine's SoundFactory: loads an asset into the SoundPool from its file
// descriptor; a missing asset throws.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public final class SoundFactory {
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		try (AssetFileDescriptor descriptor = pContext.getAssets().openFd(pAssetPath)) {
			// The new sound is not added to the manager here, as AndEngine's factory does.
			return new Sound(pSoundManager, pSoundManager.getSoundPool().load(descriptor, 1));
		}
	}
}

// Stand-in for AndEngine's MusicManager: the master volume of music (the app plays none).
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager {
}

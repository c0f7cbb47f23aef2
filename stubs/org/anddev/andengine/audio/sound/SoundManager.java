package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

/** Stand-in for AndEngine's SoundManager: it owns the SoundPool its sounds play on. */
public class SoundManager {
	final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

	public void releaseAll() {
		this.mSoundPool.release();
	}
}

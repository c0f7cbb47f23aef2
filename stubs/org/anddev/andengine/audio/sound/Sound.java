package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

/** Stand-in for AndEngine's Sound: one sound loaded in a SoundPool. */
public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;

	Sound(final SoundPool pSoundPool, final int pSoundID) {
		this.mSoundPool = pSoundPool;
		this.mSoundID = pSoundID;
	}

	public void play() {
		this.mSoundPool.play(this.mSoundID, 1, 1, 1, 0, 1);
	}
}

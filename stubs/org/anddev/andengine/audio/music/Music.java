package org.anddev.andengine.audio.music;

import android.media.MediaPlayer;

/** Stand-in for AndEngine's Music: a track on an android MediaPlayer. */
public class Music {
	private final MediaPlayer mMediaPlayer;

	Music(final MediaPlayer pMediaPlayer) {
		this.mMediaPlayer = pMediaPlayer;
	}

	public void setLooping(final boolean pLooping) {
		this.mMediaPlayer.setLooping(pLooping);
	}

	public void play() {
		this.mMediaPlayer.start();
	}

	public void pause() {
		this.mMediaPlayer.pause();
	}
}

package org.anddev.andengine.audio.music;

/** Stand-in for AndEngine's MusicManager: each Music owns its MediaPlayer, so it holds nothing. */
public class MusicManager {
}

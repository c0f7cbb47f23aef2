package com.eric.piano;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The host's part of a run under Robolectric, where a device would do it: MediaPlayer gets media
 * info for the game's tracks, and SoundPool numbers the sounds it loads (1 to 14 the white keys,
 * 15 to 24 the black ones, in the game's load order) and keeps the numbers it plays until it is
 * released.
 */
@Implements(SoundPool.class)
public class Host extends ShadowSoundPool {
	static final List<Integer> played = new ArrayList<Integer>();
	private static int loaded;
	private boolean released;

	@Implementation
	protected int _load(final FileDescriptor fd, final long offset, final long length, final int priority) {
		return ++loaded;
	}

	@Override
	protected int _play(final int soundID, final float left, final float right, final int priority, final int loop, final float rate) {
		if(released) {
			return 0;
		}
		played.add(soundID);
		return super._play(soundID, left, right, priority, loop, rate);
	}

	@Implementation
	protected void release() {
		released = true;
	}

	/** Starts piano as Android does: create, start, resume, on screen. */
	static ActivityController<piano> launch() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		played.clear();
		loaded = 0;
		final ActivityController<piano> controller = Robolectric.buildActivity(piano.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static ViewGroup layout(final piano activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** One pointer's action at surface pixels of the game surface. */
	static void touch(final piano activity, final int action, final float x, final float y) {
		final View surface = layout(activity).getChildAt(0);
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}
}

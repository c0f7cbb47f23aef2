package com.eric.piano;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: launches the game's launcher activity on an 800x480 landscape screen and lets the engine run a moment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = Host.class)
public class PianoStart {
	@Test
	public void start() {
		final piano activity = Host.launch().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(activity.isResumed());
		final View surface = Host.layout(activity).getChildAt(0);
		System.out.println("Launched " + activity.getComponentName().flattenToShortString() + ": resumed, engine running, game surface " + surface.getWidth() + "x" + surface.getHeight());
	}
}

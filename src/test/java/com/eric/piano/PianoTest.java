/*
 * Each test starts from a fresh launch and drives the game only through touches on the surface
 * view, key events and lifecycle calls on the controller. Results are checked by reading the
 * activity's private fields by reflection, and by the sound numbers Host records as they play. The
 * assertions treat one surface pixel as one camera unit, and scene x as the camera's min x plus
 * surface x. Host numbers white sounds 1 to 14 and black ones 15 to 24, so a white key index i
 * sounds as i + 1 and black index j as j + 15.
 */
package com.eric.piano;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.List;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** One test a job of the game, launched as PianoStart launches it and driven through its surface. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = Host.class)
public class PianoTest {
	/**
	 * Kept so a test can pause, resume or destroy the same activity the launch created.
	 */
	private ActivityController<piano> controller;
	private piano activity;

	/**
	 * Runs before every test, and twoFingersSoundTwoKeysOnAMultiTouchScreen calls it again to
	 * relaunch. Host.launch clears Host.played and the load count, so sound numbers and the played
	 * list restart each time.
	 */
	@Before
	public void launch() {
		controller = Host.launch();
		activity = controller.get();
	}

	private void touch(final int action, final float x, final float y) {
		Host.touch(activity, action, x, y);
	}

	/**
	 * Idling the main looper after the up lets any work the touch posted there run before the next
	 * step.
	 */
	private void tap(final float x, final float y) {
		touch(ACTION_DOWN, x, y);
		touch(ACTION_UP, x, y);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Advances the looper's clock; the engine ticks and its timers move only while the test idles
	 * like this.
	 */
	private void idle(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * A renamed field in the activity fails the test at run time, not at compile time.
	 */
	private <T> T field(final Object object, final String name) {
		return getField(object, name);
	}

	private List<SpriteKey> keys(final String name) {
		return field(activity, name);
	}

	/**
	 * Exactly the highlight at index white and the one at index black must be visible; −1 matches
	 * no index, so it asks for none. assertHighlights(2, −1) wants only white highlight 2 shown.
	 */
	private void assertHighlights(final int white, final int black) {
		for(int i = 0; i < 14; i++) {
			assertEquals("white " + i, i == white, keys("White2Objects").get(i).isVisible());
		}
		for(int i = 0; i < 10; i++) {
			assertEquals("black " + i, i == black, keys("Black2Objects").get(i).isVisible());
		}
	}

	/**
	 * Reads the MediaPlayer held in the mMediaPlayer field of the Music found in the named
	 * activity field.
	 */
	private boolean playing(final String track) {
		final MediaPlayer player = field(field(activity, track), "mMediaPlayer");
		return player.isPlaying();
	}

	private void assertPlaying(final boolean one, final boolean two, final boolean three) {
		assertEquals(asList(one, two, three), asList(playing("backgroundMusic1"), playing("backgroundMusic2"), playing("backgroundMusic3")));
	}

	private Scene scene() {
		return field(activity, "mScene");
	}

	/**
	 * The camera keeps its min x and width, so the centre is min x plus half the width.
	 */
	private float cameraCenterX() {
		final Camera camera = field(activity, "mCamera");
		return camera.getMinX() + camera.getWidth() / 2;
	}

	/**
	 * The first tap hits the menu button; the second lands 64 right of and below the item's
	 * top-left corner, so it falls inside the item only if its sprite is larger than 64 on each
	 * side.
	 */
	private void chooseTheme(final String item) {
		tap(760, 455);
		final Sprite menuItem = (Sprite) ((CustomMenuScene) field(activity, "mMenuScene")).mItems.get(item);
		tap(menuItem.getX() + 64, menuItem.getY() + 64);
	}

	@Test
	public void startsWithKeysSliderHudAndBanner() {
		assertTrue(activity.isResumed());
		// The scene's first and last children are read as the two key layers: white keys, their
		// highlights and the slider in the first, black keys and theirs in the last.
		final List<Entity> layer0 = field(scene().getFirstChild(), "mChildren");
		final List<Entity> layer1 = field(scene().getLastChild(), "mChildren");
		assertEquals(14, keys("WhiteObjects").size());
		assertTrue(layer0.containsAll(keys("WhiteObjects")) && layer0.containsAll(keys("White2Objects")));
		assertTrue(layer0.contains(field(activity, "transfer")));
		assertEquals(10, keys("BlackObjects").size());
		assertTrue(layer1.containsAll(keys("BlackObjects")) && layer1.containsAll(keys("Black2Objects")));
		assertHighlights(-1, -1);
		final Camera camera = field(activity, "mCamera");
		final List<Entity> hud = field(camera.getHUD(), "mChildren");
		assertEquals(4, hud.size());
		assertTrue(hud.containsAll(asList(field(activity, "mPolicy"), field(activity, "mSwitch"), field(activity, "mADboard"))));
		final View surface = Host.layout(activity).getChildAt(0);
		final View banner = Host.layout(activity).getChildAt(1);
		assertEquals(asList(800, 480), asList(surface.getWidth(), surface.getHeight()));
		assertTrue(banner instanceof AdView);
		// 60 is AdView's FULL_BANNER height of 60 dp times the mdpi density of 1.
		assertEquals(asList(0, 60), asList(banner.getTop(), banner.getHeight()));
	}

	@Test
	public void touchingAKeySoundsItAndShowsItsHighlight() {
		touch(ACTION_DOWN, 280, 300);
		// Sound 3 is white key index 2, matching highlight 2.
		assertEquals(asList(3), Host.played);
		assertHighlights(2, -1);
		// x 100 lies on white key 0 and on black key 0: the black one sounds.
		touch(ACTION_DOWN, 100, 100);
		assertEquals(asList(3, 15), Host.played);
		assertHighlights(-1, 0);
		// Destroying the activity releases the keys' sounds.
		controller.pause().stop().destroy();
		((Sound[]) field(activity, "sWhiteSounds"))[2].play();
		assertEquals(asList(3, 15), Host.played);
	}

	@Test
	public void eachBlackKeyAndItsHighlightStandOnAGapBetweenWhiteKeys() {
		for(int i = 0; i < 10; i++) {
			final SpriteKey key = keys("BlackObjects").get(i);
			// The centre x modulo 114 must be 113: for example a key 40 wide at x 207 has centre
			// 227, and 227 % 114 = 113.
			assertEquals("black " + i, 113, (key.getX() + key.getWidth() / 2) % 114, 0);
			assertEquals("black " + i, key.getX(), keys("Black2Objects").get(i).getX(), 0);
		}
	}

	@Test
	public void slidingSoundsEachNewKeyOnceAndTheTimerClearsTheFlags() {
		touch(ACTION_DOWN, 50, 300);
		touch(ACTION_MOVE, 60, 300);
		touch(ACTION_MOVE, 170, 300);
		touch(ACTION_MOVE, 180, 300);
		// The moves to 60 and 180 stay on keys that already sounded, so only the down on key 0 and
		// the move onto key 1 play.
		assertEquals(asList(1, 2), Host.played);
		assertHighlights(1, -1);
		idle(400);
		// The flags outlast 400 ms of looper time and are cleared by 600 ms, by which time the
		// timer has also left the engine's update handlers.
		assertTrue(keys("WhiteObjects").get(0).isTouched && keys("WhiteObjects").get(1).isTouched);
		idle(200);
		assertFalse(keys("WhiteObjects").get(0).isTouched || keys("WhiteObjects").get(1).isTouched);
		assertTrue(((List<?>) field(activity.getEngine(), "mUpdateHandlers")).isEmpty());
		touch(ACTION_MOVE, 50, 300);
		// A move, not a new down, back onto key 0 sounds it again once its flag is cleared.
		assertEquals(asList(1, 2, 1), Host.played);
	}

	@Test
	public void liftingTheFingerHidesEveryHighlight() {
		touch(ACTION_DOWN, 280, 300);
		touch(ACTION_MOVE, 450, 100);
		assertHighlights(-1, 2);
		touch(ACTION_UP, 450, 100);
		assertHighlights(-1, -1);
		touch(ACTION_DOWN, 450, 100);
		// A fresh down on the same black key sounds it again, so sound 17 appears twice.
		assertEquals(asList(3, 17, 17), Host.played);
	}

	@Test
	public void draggingTheSliderScrollsTheKeyboard() {
		touch(ACTION_DOWN, 300, 415);
		// (300 − 400) × 800 / 1200 + 530 ≈ 463.33, which puts the camera's left edge at about
		// 63.33.
		assertEquals((300 - 400) * 800 / 1200f + 530, cameraCenterX(), 0.01f);
		final Sprite transfer = field(activity, "transfer");
		assertEquals(100, transfer.getX(), 0.01f);
		// Surface x 100 is scene x 163, on the slider but outside 200 to 1400.
		touch(ACTION_MOVE, 100, 415);
		assertEquals(100, transfer.getX(), 0.01f);
		assertEquals((300 - 400) * 800 / 1200f + 530, cameraCenterX(), 0.01f);
		final float cameraLeft = cameraCenterX() - 400;
		touch(ACTION_MOVE, 350, 415);
		// 350 + 63.33 = 413.33 in scene units gives a centre of about 538.89 and a left edge of
		// about 138.89, so surface x 50 becomes scene x 188.89.
		assertEquals((350 + cameraLeft - 400) * 800 / 1200f + 530, cameraCenterX(), 0.01f);
		// The keyboard scrolled: surface x 50 is now on white key 1.
		touch(ACTION_DOWN, 50, 300);
		assertEquals(asList(2), Host.played);
	}

	@Test
	public void theMenuButtonOpensTheThemesOnScreen() {
		tap(760, 455);
		final CustomMenuScene menu = field(activity, "mMenuScene");
		assertSame(menu, field(scene(), "mChildScene"));
		for(final String key : asList("menu0", "menu1", "menu2", "menu3")) {
			final Sprite item = (Sprite) menu.mItems.get(key);
			// Every item must fit across the 800 width and between y 53 and 430.
			assertTrue(key, item.isVisible() && item.getX() >= 0 && item.getX() + item.getWidth() <= 800 && item.getY() >= 53 && item.getY() + item.getHeight() <= 430);
		}
		// The menu takes the touches alone: a key under it stays silent.
		tap(50, 300);
		assertEquals(asList(), Host.played);
	}

	@Test
	public void choosingAThemePlaysItsTrackAloneAndClosesTheMenu() {
		chooseTheme("menu0");
		assertNull(field(scene(), "mChildScene"));
		assertPlaying(true, false, false);
		chooseTheme("menu1");
		assertPlaying(false, true, false);
		chooseTheme("menu2");
		assertPlaying(false, false, true);
		chooseTheme("menu3");
		// The fourth item leaves none of the three tracks playing.
		assertPlaying(false, false, false);
		assertNull(field(scene(), "mChildScene"));
	}

	@Test
	public void pausingPausesTheMusicAndResumingPlaysTheTheme() {
		chooseTheme("menu2");
		controller.pause();
		assertPlaying(false, false, false);
		controller.resume();
		// Resuming restarts only the track of the theme chosen last.
		assertPlaying(false, false, true);
		chooseTheme("menu3");
		controller.pause();
		controller.resume();
		// After the fourth item, resuming starts no track.
		assertPlaying(false, false, false);
	}

	@Test
	public void thePolicyButtonOpensTheBrowser() {
		tap(60, 455);
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://policy.example/piano", intent.getDataString());
	}

	@Test
	public void backShowsTheAdBoardAndATapHidesIt() {
		final ADBoard10 board = field(activity, "mADboard");
		assertEquals(480, board.getY(), 0);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// 352 = 480 − 128: show lifts the board from its hidden y 480 by its height of 128.
		assertEquals(352, board.getY(), 0);
		// The back key is taken by the board, so the activity keeps running.
		assertFalse(activity.isFinishing());
		// The board lies over the slider: the tap goes to the board alone.
		tap(300, 415);
		assertEquals(480, board.getY(), 0);
		// The camera centre stays at 400 because the HUD consumed the touch before the scene's
		// slider could see it.
		assertEquals(400, cameraCenterX(), 0);
	}

	@Test
	public void twoFingersSoundTwoKeysOnAMultiTouchScreen() {
		twoFingers();
		// Without the multi-touch feature only the first pointer sounds.
		assertEquals(asList(1), Host.played);
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		// The relaunch builds a new activity that sees the feature, and clears Host.played, so the
		// list starts again.
		launch();
		twoFingers();
		// Pointer 1 at x 620 sounds 6, white key index 5.
		assertEquals(asList(1, 6), Host.played);
	}

	/**
	 * Pointer 0 goes down alone first, then a second event adds pointer 1 while pointer 0 stays at
	 * 50, 300.
	 */
	private void twoFingers() {
		touch(ACTION_DOWN, 50, 300);
		final MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		properties[1].id = 1;
		final MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		coords[0].x = 50;
		coords[0].y = 300;
		coords[1].x = 620;
		coords[1].y = 300;
		// ACTION_POINTER_DOWN with index 1 in the pointer-index bits marks the second of the two
		// pointers as the one going down.
		Host.layout(activity).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}

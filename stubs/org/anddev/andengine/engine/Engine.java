package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.SingleTouchController;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine's Engine (no GL, nothing drawn): while started it updates its handlers
 * on the main looper, and it hands the surface's touches to the camera's HUD, then to the scene.
 * Updates, touches and runOnUpdateThread's runnables all run on the main thread, so they never
 * overlap.
 */
public class Engine implements Runnable, View.OnTouchListener {
	private static final long TICK_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private SingleTouchController mTouchController = new SingleTouchController();
	private Scene mScene;
	private View mSurfaceView;
	private long mLastTick;
	private boolean mRunning;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public void setTouchController(final SingleTouchController pTouchController) {
		this.mTouchController = pTouchController;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/**
	 * Posts to the main looper, so the runnable runs after the current update or touch returns;
	 * AndEngine queues it for its own update thread instead.
	 */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mHandler.post(pRunnable);
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		if(!this.mRunning) {
			this.mRunning = true;
			this.mLastTick = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this, TICK_MILLISECONDS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastTick) / 1000f;
		this.mLastTick = now;
		// Backwards, so a handler may unregister itself while it is updated.
		for(int i = this.mUpdateHandlers.size() - 1; i >= 0; i--) {
			this.mUpdateHandlers.get(i).onUpdate(secondsElapsed);
		}
		this.mHandler.postDelayed(this, TICK_MILLISECONDS);
	}

	@Override
	public boolean onTouch(final View pSurfaceView, final MotionEvent pMotionEvent) {
		this.mSurfaceView = pSurfaceView;
		this.mTouchController.onHandleMotionEvent(pMotionEvent, this);
		return true;
	}

	/** Takes one pointer's action at surface pixels. */
	public void onTouchEvent(final int pAction, final float pSurfaceX, final float pSurfaceY) {
		final Camera camera = this.mEngineOptions.getCamera();
		final float x = pSurfaceX * camera.getWidth() / this.mSurfaceView.getWidth();
		final float y = pSurfaceY * camera.getHeight() / this.mSurfaceView.getHeight();
		if(camera.getHUD() != null && camera.getHUD().onSceneTouchEvent(new TouchEvent(pAction, x, y))) {
			return;
		}
		if(this.mScene != null) {
			this.mScene.onSceneTouchEvent(new TouchEvent(pAction, x + camera.getMinX(), y + camera.getMinY()));
		}
	}
}

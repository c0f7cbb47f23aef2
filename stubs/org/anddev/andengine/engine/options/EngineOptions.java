package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Stand-in for AndEngine's EngineOptions. Full screen and orientation come from the manifest;
 * sound and music are always at hand.
 */
public class EngineOptions {
	public enum ScreenOrientation {
		LANDSCAPE
	}

	private final RatioResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mResolutionPolicy = pResolutionPolicy;
		this.mCamera = pCamera;
	}

	public EngineOptions setNeedsSound(final boolean pNeedsSound) {
		return this;
	}

	public EngineOptions setNeedsMusic(final boolean pNeedsMusic) {
		return this;
	}

	public TouchOptions getTouchOptions() {
		return this.mTouchOptions;
	}

	public RatioResolutionPolicy getResolutionPolicy() {
		return this.mResolutionPolicy;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	/** Touches always run on the update thread here: the engine does both on the main thread. */
	public static class TouchOptions {
		public TouchOptions setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
			return this;
		}
	}
}

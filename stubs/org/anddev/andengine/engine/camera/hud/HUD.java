package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

/** Stand-in for AndEngine's HUD: a scene fixed to the camera, touched in camera units. */
public class HUD extends Scene {
	public HUD() {
		super(0);
	}
}

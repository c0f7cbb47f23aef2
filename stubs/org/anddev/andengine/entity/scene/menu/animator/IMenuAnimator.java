package org.anddev.andengine.entity.scene.menu.animator;

import org.anddev.andengine.entity.scene.menu.MenuScene;

/** Stand-in for AndEngine's IMenuAnimator: places a menu's items for the camera's size. */
public interface IMenuAnimator {
	public void buildAnimations(final MenuScene pMenuScene, final float pCameraWidth, final float pCameraHeight);
}

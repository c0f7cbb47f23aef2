package org.anddev.andengine.entity.scene.menu;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.animator.IMenuAnimator;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's MenuScene: a scene in camera units whose items report taps; nothing is drawn. */
public class MenuScene extends Scene implements Scene.IOnAreaTouchListener {
	protected final Camera mCamera;
	private IMenuAnimator mMenuAnimator;
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
		super(0);
		this.mCamera = pCamera;
		this.setOnAreaTouchListener(this);
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.attachChild((Entity) pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	public void setMenuAnimator(final IMenuAnimator pMenuAnimator) {
		this.mMenuAnimator = pMenuAnimator;
	}

	public void buildAnimations() {
		this.mMenuAnimator.buildAnimations(this, this.mCamera.getWidth(), this.mCamera.getHeight());
	}

	/**
	 * The flag is ignored here; in AndEngine it turns the menu's background drawing on or off.
	 */
	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		return super.onSceneTouchEvent(new TouchEvent(pSceneTouchEvent.getAction(), pSceneTouchEvent.getX() - this.mCamera.getMinX(), pSceneTouchEvent.getY() - this.mCamera.getMinY()));
	}

	/**
	 * No item is marked selected on down or unselected on up here, unlike AndEngine's MenuScene.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionUp() && this.mOnMenuItemClickListener != null) {
			return this.mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}

	public interface IOnMenuItemClickListener {
		public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY);
	}
}

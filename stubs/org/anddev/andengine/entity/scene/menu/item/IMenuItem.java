package org.anddev.andengine.entity.scene.menu.item;

import org.anddev.andengine.entity.scene.Scene.ITouchArea;

/** Stand-in for AndEngine's IMenuItem. */
public interface IMenuItem extends ITouchArea {
	/**
	 * Lacks AndEngine's onSelected and onUnselected callbacks.
	 */
	public int getID();

	public void setVisible(final boolean pVisible);

	public void setPosition(final float pX, final float pY);

	public float getWidth();

	public float getHeight();
}

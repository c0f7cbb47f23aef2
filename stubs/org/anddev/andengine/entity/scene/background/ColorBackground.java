package org.anddev.andengine.entity.scene.background;

/** Stand-in for AndEngine's ColorBackground; nothing is drawn. */
public class ColorBackground {
	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
	}
}

package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's Rectangle: a box that a scene can test touches against; nothing is drawn. */
public class Rectangle extends Entity implements ITouchArea {
	private final float mWidth;
	private final float mHeight;

	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return pX >= this.getX() && pX < this.getX() + this.mWidth && pY >= this.getY() && pY < this.getY() + this.mHeight;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		// Only the position is subtracted here, so rotation and scale are ignored; AndEngine's
		// shapes undo those as well.
		return new float[] {pX - this.getX(), pY - this.getY()};
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}

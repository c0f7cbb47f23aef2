package org.anddev.andengine.entity;

import java.util.ArrayList;

/** Stand-in for AndEngine's Entity: a position, a visibility and children; nothing is drawn. */
public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private float mX;
	private float mY;
	private boolean mVisible = true;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	/**
	 * With no child this throws, unlike AndEngine, which gives null if none was ever attached.
	 */
	public Entity getFirstChild() {
		return this.mChildren.get(0);
	}

	public Entity getLastChild() {
		return this.mChildren.get(this.mChildren.size() - 1);
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public boolean isVisible() {
		return this.mVisible;
	}
}

package org.anddev.andengine.engine.handler;

/** Stand-in for AndEngine's IUpdateHandler: the engine calls it on each update. */
public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);
}

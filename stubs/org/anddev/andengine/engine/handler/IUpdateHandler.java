package org.anddev.andengine.engine.handler;

/** Stand-in for AndEngine's IUpdateHandler: the engine calls it on each update until it returns false. */
public interface IUpdateHandler {
	public boolean onUpdate(final float pSecondsElapsed);
}

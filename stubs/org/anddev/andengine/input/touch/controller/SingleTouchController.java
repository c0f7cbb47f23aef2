package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;

/** Stand-in for AndEngine's default touch controller: it passes the first pointer's down, move and up only. */
public class SingleTouchController {
	public void onHandleMotionEvent(final MotionEvent pMotionEvent, final Engine pEngine) {
		final int action = pMotionEvent.getActionMasked();
		if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
			pEngine.onTouchEvent(action, pMotionEvent.getX(), pMotionEvent.getY());
		}
	}
}

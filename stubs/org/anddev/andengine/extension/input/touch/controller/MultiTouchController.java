package org.anddev.andengine.extension.input.touch.controller;

import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.controller.SingleTouchController;

/** Stand-in for AndEngine's MultiTouchController: each pointer's down, move and up becomes its own touch. */
public class MultiTouchController extends SingleTouchController {
	/**
	 * Never throws here; AndEngine's controller throws MultiTouchException on Android versions
	 * without multi-touch.
	 */
	public MultiTouchController() throws MultiTouchException {
	}

	@Override
	public void onHandleMotionEvent(final MotionEvent pMotionEvent, final Engine pEngine) {
		switch(pMotionEvent.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				for(int i = 0; i < pMotionEvent.getPointerCount(); i++) {
					pEngine.onTouchEvent(MotionEvent.ACTION_MOVE, pMotionEvent.getX(i), pMotionEvent.getY(i));
				}
				break;
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				pEngine.onTouchEvent(MotionEvent.ACTION_DOWN, pMotionEvent.getX(pMotionEvent.getActionIndex()), pMotionEvent.getY(pMotionEvent.getActionIndex()));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				pEngine.onTouchEvent(MotionEvent.ACTION_UP, pMotionEvent.getX(pMotionEvent.getActionIndex()), pMotionEvent.getY(pMotionEvent.getActionIndex()));
				break;
		}
	}
}

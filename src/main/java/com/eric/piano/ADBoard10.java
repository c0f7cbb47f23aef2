package com.eric.piano;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * The ad board of the HUD. It waits just below the screen at the y it has when init is called;
 * show moves it up by its own height into view, and a tap on it puts it back.
 */
public class ADBoard10 extends Rectangle {
	private float mHiddenY;

	public ADBoard10(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void init(final HUD pHUD, final Engine pEngine, final Context pContext) {
		this.mHiddenY = this.getY();
		pHUD.registerTouchArea(this);
	}

	public void show() {
		this.setPosition(this.getX(), this.mHiddenY - this.getHeight());
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionUp()) {
			this.setPosition(this.getX(), this.mHiddenY);
		}
		return true;
	}
}

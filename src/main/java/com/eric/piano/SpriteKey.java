package com.eric.piano;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A piano key. It takes no touches itself: the scene's area touch listener in piano handles every
 * key, and sets isTouched when the key sounds.
 */
public class SpriteKey extends Sprite {
	public boolean isTouched = false;

	public SpriteKey(final float pX, final float pY, final TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
}

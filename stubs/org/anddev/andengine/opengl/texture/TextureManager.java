package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager: with no GL there is nothing to load. */
public class TextureManager {
	public void loadTexture(final Texture pTexture) {
	}
}

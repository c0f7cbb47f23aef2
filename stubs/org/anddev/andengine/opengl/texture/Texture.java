package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine's Texture: an atlas that regions are placed on; no GL. */
public class Texture {
	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}

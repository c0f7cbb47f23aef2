package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions; no GL. */
public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}

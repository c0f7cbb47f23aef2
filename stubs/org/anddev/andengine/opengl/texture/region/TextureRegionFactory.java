package org.anddev.andengine.opengl.texture.region;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.anddev.andengine.opengl.texture.Texture;

/** Stand-in for AndEngine's TextureRegionFactory: a region of the PNG asset's size; no GL. */
public class TextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		try(DataInputStream in = new DataInputStream(pContext.getAssets().open(sAssetBasePath + pAssetPath))) {
			// A PNG's width and height stand at bytes 16 and 20.
			in.skipBytes(16);
			return new TextureRegion(in.readInt(), in.readInt());
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot read " + sAssetBasePath + pAssetPath, e);
		}
	}
}

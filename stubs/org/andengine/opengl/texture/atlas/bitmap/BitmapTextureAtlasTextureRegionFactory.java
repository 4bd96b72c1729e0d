/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	private BitmapTextureAtlasTextureRegionFactory() {}

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		// The atlas and x and y go unused and only PNG assets pass, whereas AndEngine places the
		// image at x, y in the atlas and takes any format Android can decode.
		int[] size = readPngSize(pContext, sAssetBasePath + pAssetPath);
		return new TextureRegion(size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY, int pColumns, int pRows) {
		int[] size = readPngSize(pContext, sAssetBasePath + pAssetPath);
		return new TiledTextureRegion(size[0], size[1], pColumns, pRows);
	}

	/** Width and height from the PNG IHDR chunk (big-endian ints at bytes 16 and 20). */
	private static int[] readPngSize(Context pContext, String pPath) {
		try (InputStream in = pContext.getAssets().open(pPath)) {
			DataInputStream data = new DataInputStream(in);
			byte[] signature = new byte[16];
			data.readFully(signature);
			if (signature[1] != 'P' || signature[2] != 'N' || signature[3] != 'G') {
				throw new IllegalArgumentException("Not a PNG asset: " + pPath);
			}
			return new int[] { data.readInt(), data.readInt() };
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset: " + pPath, e);
		}
	}
}

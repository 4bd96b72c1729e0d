/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mTileWidth, mTileHeight;

	public TiledTextureRegion(float pWidth, float pHeight, int pColumns, int pRows) {
		mTileWidth = pWidth / pColumns;
		mTileHeight = pHeight / pRows;
	}

	public float getWidth() { return mTileWidth; }
	public float getHeight() { return mTileHeight; }
}

/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.opengl.texture.region;

/** getWidth/getHeight give the size of one tile. */
public interface ITiledTextureRegion extends ITextureRegion {
}

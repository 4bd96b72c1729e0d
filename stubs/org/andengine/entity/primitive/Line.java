/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Positioned at its first point. */
public class Line extends Entity {
	private final float mDeltaX, mDeltaY, mLineWidth;

	public Line(float pX1, float pY1, float pX2, float pY2, float pLineWidth, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1);
		mDeltaX = pX2 - pX1;
		mDeltaY = pY2 - pY1;
		mLineWidth = pLineWidth;
	}

	public float getX1() { return getX(); }
	public float getY1() { return getY(); }
	public float getX2() { return getX() + mDeltaX; }
	public float getY2() { return getY() + mDeltaY; }
}

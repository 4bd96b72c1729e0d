/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;
	private final Paint mPaint = new Paint();

	Font(Typeface pTypeface, float pSize) {
		mTypeface = pTypeface;
		mSize = pSize;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
	}

	public void load() {}
	/**
	 * Returns the font size, while AndEngine derives line height from the font metrics.
	 */
	public float getLineHeight() { return mSize; }
	public float getStringWidth(CharSequence pText) { return mPaint.measureText(pText.toString()); }
}

/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Width from the font's measure of the text, height the font's line height. */
public class Text extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public void setText(CharSequence pText) {
		if (pText.length() > mCharactersMaximum) {
			throw new OutOfCharactersException("Characters: maximum " + mCharactersMaximum + ", required " + pText.length());
		}
		mText = pText;
		// Measures the text as one line, while AndEngine's Text splits it at line breaks, using
		// the widest line and one line height per line.
		mWidth = mFont.getStringWidth(pText);
		mHeight = mFont.getLineHeight();
	}

	public CharSequence getText() { return mText; }

	public static class OutOfCharactersException extends RuntimeException {
		public OutOfCharactersException(String pMessage) {
			super(pMessage);
		}
	}
}

/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class SoundFactory {
	private static String sAssetBasePath = "";

	private SoundFactory() {}

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		String path = sAssetBasePath + pAssetPath;
		// Opened only so that a missing asset throws; AndEngine loads it into a SoundPool.
		try (InputStream in = pContext.getAssets().open(path)) {
			Sound sound = new Sound(path);
			pSoundManager.add(sound);
			return sound;
		}
	}
}

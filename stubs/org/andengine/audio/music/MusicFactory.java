/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class MusicFactory {
	private static String sAssetBasePath = "";

	private MusicFactory() {}

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		String path = sAssetBasePath + pAssetPath;
		// Opened only so that a missing asset throws; AndEngine builds a MediaPlayer here.
		try (InputStream in = pContext.getAssets().open(path)) {
			Music music = new Music(path);
			pMusicManager.add(music);
			return music;
		}
	}
}

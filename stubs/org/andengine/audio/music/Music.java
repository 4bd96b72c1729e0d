/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.audio.music;

public class Music {
	private final String mAssetPath;
	private boolean mPlaying, mLooping;
	private int mPosition;
	private float mVolume = 1;

	Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() { return mAssetPath; }
	/**
	 * Only sets a flag; AndEngine's Music plays through a MediaPlayer.
	 */
	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public void resume() { mPlaying = true; }
	public void stop() { mPlaying = false; mPosition = 0; }
	public boolean isPlaying() { return mPlaying; }
	public void seekTo(int pMilliseconds) { mPosition = pMilliseconds; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
	public void setVolume(float pVolume) { mVolume = pVolume; }
}

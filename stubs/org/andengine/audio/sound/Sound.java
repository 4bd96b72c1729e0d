/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.audio.sound;

public class Sound {
	private final String mAssetPath;
	private int mPlayCount, mStopCount;
	private float mRate = 1, mVolume = 1;

	Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() { return mAssetPath; }
	/**
	 * Only counts; AndEngine's Sound plays through a SoundPool.
	 */
	public void play() { mPlayCount++; }
	public void stop() { mStopCount++; }
	public int getPlayCount() { return mPlayCount; }
	public void setRate(float pRate) { mRate = pRate; }
	public void setVolume(float pVolume) { mVolume = pVolume; }
}

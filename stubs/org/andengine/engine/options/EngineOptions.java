/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();
	private WakeLockOptions mWakeLockOptions;

	/**
	 * The screen orientation and resolution policy are dropped here, while AndEngine's
	 * EngineOptions keeps both and returns them from getScreenOrientation and getResolutionPolicy.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mFullscreen = pFullscreen;
		mCamera = pCamera;
	}

	public boolean isFullscreen() { return mFullscreen; }
	public Camera getCamera() { return mCamera; }
	public AudioOptions getAudioOptions() { return mAudioOptions; }
	public RenderOptions getRenderOptions() { return mRenderOptions; }
	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) { mWakeLockOptions = pWakeLockOptions; }

	public static class AudioOptions {
		private boolean mNeedsSound, mNeedsMusic;

		public void setNeedsSound(boolean pNeedsSound) { mNeedsSound = pNeedsSound; }
		public void setNeedsMusic(boolean pNeedsMusic) { mNeedsMusic = pNeedsMusic; }
	}

	public static class RenderOptions {
		private boolean mDithering;
		private final ConfigChooserOptions mConfigChooserOptions = new ConfigChooserOptions();

		public void setDithering(boolean pDithering) { mDithering = pDithering; }
		public ConfigChooserOptions getConfigChooserOptions() { return mConfigChooserOptions; }
	}

	public static class ConfigChooserOptions {
		private boolean mRequestedMultiSampling;

		public void setRequestedMultiSampling(boolean pRequested) { mRequestedMultiSampling = pRequested; }
	}
}

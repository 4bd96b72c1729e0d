/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Updates run only when onUpdate is called (the frame clock); touches are handled at once. */
public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private Scene mScene;
	/**
	 * start and stop only set this flag, and onUpdate never reads it, so a stopped engine still
	 * updates; AndEngine's update thread skips updates while the engine is not running.
	 */
	private boolean mRunning;
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final List<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
		mCamera = pEngineOptions.getCamera();
	}

	public EngineOptions getEngineOptions() { return mEngineOptions; }
	public Camera getCamera() { return mCamera; }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public SoundManager getSoundManager() { return mSoundManager; }

	public void start() { mRunning = true; }
	public void stop() { mRunning = false; }

	public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }
	public void unregisterUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.remove(pHandler); }

	public void runOnUpdateThread(Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	/** One step: queued Runnables, engine handlers, camera (and its HUD), scene. */
	public void onUpdate(long pNanosecondsElapsed) {
		float seconds = pNanosecondsElapsed / 1_000_000_000f;
		List<Runnable> runnables;
		synchronized (mUpdateThreadRunnables) {
			runnables = new ArrayList<>(mUpdateThreadRunnables);
			mUpdateThreadRunnables.clear();
		}
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			handler.onUpdate(seconds);
		}
		mCamera.onUpdate(seconds);
		if (mScene != null) {
			mScene.onUpdate(seconds);
		}
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		int action = pEvent.getActionMasked();
		if (action > MotionEvent.ACTION_OUTSIDE) {
			return true;
		}
		float viewWidth = pView.getWidth() > 0 ? pView.getWidth() : mCamera.getWidth();
		float viewHeight = pView.getHeight() > 0 ? pView.getHeight() : mCamera.getHeight();
		float x = mCamera.getXMin() + pEvent.getX() / viewWidth * mCamera.getWidth();
		float y = mCamera.getYMin() + (1 - pEvent.getY() / viewHeight) * mCamera.getHeight();
		TouchEvent touchEvent = TouchEvent.obtain(x, y, action);
		boolean handled = mCamera.hasHUD() && mCamera.getHUD().onSceneTouchEvent(touchEvent);
		if (!handled && mScene != null) {
			mScene.onSceneTouchEvent(touchEvent);
		}
		return true;
	}
}

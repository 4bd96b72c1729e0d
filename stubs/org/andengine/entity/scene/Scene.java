/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Scene mChildScene;
	private boolean mChildSceneModalDraw, mChildSceneModalUpdate, mChildSceneModalTouch;
	private final List<ITouchArea> mTouchAreas = new ArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mListenerBindingOnActionDown, mAreaBindingOnActionDown, mAreaBindingOnActionMove;
	private ITouchArea mBoundTouchArea;
	private IOnSceneTouchListener mBoundListener;
	private boolean mBackgroundEnabled = true;

	public void setChildScene(Scene pChildScene) {
		setChildScene(pChildScene, false, false, false);
	}

	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		// No link back to this scene is set on the child, whereas AndEngine's Scene records itself
		// as the child's parent scene for its back().
		mChildScene = pChildScene;
		mChildSceneModalDraw = pModalDraw;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() { mChildScene = null; }
	public boolean hasChildScene() { return mChildScene != null; }
	public Scene getChildScene() { return mChildScene; }

	public void setBackgroundEnabled(boolean pEnabled) { mBackgroundEnabled = pEnabled; }

	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }

	public void clearTouchAreas() {
		mTouchAreas.clear();
		mBoundTouchArea = null;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) { mListenerBindingOnActionDown = pEnabled; }
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mAreaBindingOnActionDown = pEnabled; }
	/**
	 * Only stored and never read here, while AndEngine also binds an area that first takes a move
	 * event.
	 */
	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) { mAreaBindingOnActionMove = pEnabled; }

	/** The scene's own modifiers, handlers and children unless the child scene is update-modal; then the child scene. */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mChildScene == null || !mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (mChildScene != null) {
			mChildScene.onUpdate(pSecondsElapsed);
		}
	}

	/** Bound area or listener, then child scene, then touch areas front-most first, then the listener. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		boolean down = pSceneTouchEvent.isActionDown();
		boolean ending = pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel();
		if (down) {
			// One binding serves every pointer, so any down clears it, whereas AndEngine keeps a
			// binding per pointer id.
			mBoundTouchArea = null;
			mBoundListener = null;
		} else if (mBoundTouchArea != null) {
			ITouchArea area = mBoundTouchArea;
			if (ending) {
				mBoundTouchArea = null;
			}
			return touchArea(area, pSceneTouchEvent);
		} else if (mBoundListener != null) {
			IOnSceneTouchListener listener = mBoundListener;
			if (ending) {
				mBoundListener = null;
			}
			return listener.onSceneTouchEvent(this, pSceneTouchEvent);
		}

		if (mChildScene != null) {
			if (mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			}
			if (mChildSceneModalTouch) {
				return false;
			}
		}

		List<ITouchArea> areas = new ArrayList<>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touchArea(area, pSceneTouchEvent)) {
				if (down && mAreaBindingOnActionDown) {
					mBoundTouchArea = area;
				}
				return true;
			}
		}

		IOnSceneTouchListener listener = mOnSceneTouchListener;
		if (listener != null && listener.onSceneTouchEvent(this, pSceneTouchEvent)) {
			if (down && mListenerBindingOnActionDown) {
				mBoundListener = listener;
			}
			return true;
		}
		return false;
	}

	private static boolean touchArea(ITouchArea pArea, TouchEvent pSceneTouchEvent) {
		float[] local = pArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}

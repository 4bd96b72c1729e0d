/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs for a duration, setting a linearly interpolated value; onModifierFinished is called once at the end. */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	public boolean isFinished() { return mFinished; }

	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		float remaining = mDuration - mSecondsElapsed;
		if (pSecondsElapsed >= remaining) {
			mSecondsElapsed = mDuration;
			onSetValue(pItem, 1);
			finish(pItem);
			return remaining;
		}
		mSecondsElapsed += pSecondsElapsed;
		onSetValue(pItem, Math.min(1, mSecondsElapsed / mDuration));
		return pSecondsElapsed;
	}

	protected void finish(IEntity pItem) {
		mFinished = true;
		onModifierFinished(pItem);
	}

	protected void onModifierStarted(IEntity pItem) {}

	protected void onSetValue(IEntity pItem, float pPercentageDone) {}

	/**
	 * Empty hook here, whereas AndEngine's modifiers notify their registered listeners.
	 */
	protected void onModifierFinished(IEntity pItem) {}

	/**
	 * Linear only, whereas AndEngine's modifiers pass progress through an ease function.
	 */
	protected static float lerp(float pFrom, float pTo, float pPercentageDone) {
		return pPercentageDone >= 1 ? pTo : pFrom + (pTo - pFrom) * pPercentageDone;
	}
}

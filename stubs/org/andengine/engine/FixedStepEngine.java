/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class FixedStepEngine extends Engine {
	private final long mStepLength;
	private long mAccumulated;

	public FixedStepEngine(EngineOptions pEngineOptions, int pStepsPerSecond) {
		super(pEngineOptions);
		mStepLength = 1_000_000_000L / pStepsPerSecond;
	}

	@Override
	public void onUpdate(long pNanosecondsElapsed) {
		mAccumulated += pNanosecondsElapsed;
		while (mAccumulated >= mStepLength) {
			mAccumulated -= mStepLength;
			super.onUpdate(mStepLength);
		}
	}
}

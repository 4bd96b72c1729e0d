/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Adds the delta over the duration to the rotation the entity had when the modifier started. */
public class RotationByModifier extends EntityModifier {
	private final float mDeltaRotation;
	private float mStartRotation;

	public RotationByModifier(float pDuration, float pDeltaRotation) {
		super(pDuration);
		mDeltaRotation = pDeltaRotation;
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		mStartRotation = pItem.getRotation();
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentageDone) {
		// Overwrites the rotation with the start value plus progress, while AndEngine adds each
		// frame's share to the current rotation.
		pItem.setRotation(lerp(mStartRotation, mStartRotation + mDeltaRotation, pPercentageDone));
	}
}

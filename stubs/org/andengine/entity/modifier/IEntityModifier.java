/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	/** Returns the seconds consumed. */
	float onUpdate(float pSecondsElapsed, IEntity pItem);
	boolean isFinished();
	void reset();
}

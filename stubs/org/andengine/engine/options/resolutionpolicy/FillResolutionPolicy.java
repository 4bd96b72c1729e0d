/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view (see Engine.onTouch). */
public class FillResolutionPolicy implements IResolutionPolicy {
}

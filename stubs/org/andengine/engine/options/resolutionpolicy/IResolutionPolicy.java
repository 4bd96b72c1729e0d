/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.engine.options.resolutionpolicy;

/**
 * Declares no methods, whereas AndEngine's IResolutionPolicy has onMeasure, which sizes the render
 * view.
 */
public interface IResolutionPolicy {
}

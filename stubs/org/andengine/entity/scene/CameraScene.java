/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/** The camera sits at the origin, so no coordinate change is made. */
public class CameraScene extends Scene {
	private Camera mCamera;

	public CameraScene() {}

	public CameraScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void setCamera(Camera pCamera) { mCamera = pCamera; }
	public Camera getCamera() { return mCamera; }
}

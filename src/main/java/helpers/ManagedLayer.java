/*
 * Runs onLoadLayer at most once per instance, on the first show, then runs onShowLayer on every
 * show. Hiding and unloading are left to the subclass and its callers.
 */
package helpers;

import org.andengine.entity.scene.CameraScene;

/**
 * A panel that SceneManager shows on the camera's HUD. It is built the first time it is shown.
 */
public abstract class ManagedLayer extends CameraScene
{
	private boolean mIsLoaded = false;

	public ManagedLayer() {
		// The layer draws only its own panel over the scene.
		setBackgroundEnabled(false);
	}

	public void onShowManagedLayer() {
		if (!mIsLoaded) {
			// Set before onLoadLayer runs, so a show triggered during loading does not load a
			// second time.
			mIsLoaded = true;
			onLoadLayer();
		}
		onShowLayer();
	}

	public abstract void onLoadLayer();
	public abstract void onShowLayer();
	public abstract void onHideLayer();
	public abstract void onUnloadLayer();
}

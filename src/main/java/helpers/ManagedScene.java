/*
 * Wraps a scene's abstract lifecycle hooks with an isLoaded guard, so that loading and unloading
 * each run only when the state actually changes. Show and hide pass straight through to the
 * subclass.
 */
package helpers;

import org.andengine.entity.scene.Scene;

/**
 * A scene that SceneManager loads, shows, hides and unloads. With a minimum time above 0, a
 * loading screen is shown for at least that long while the scene loads.
 */
public abstract class ManagedScene extends Scene
{
	public final boolean hasLoadingScreen;
	public final float minLoadingScreenTime;
	public float elapsedLoadingScreenTime = 0f;
	public boolean isLoaded = false;

	public ManagedScene() {
		this(0f);
	}

	public ManagedScene(final float pLoadingScreenMinimumSecondsShown) {
		minLoadingScreenTime = pLoadingScreenMinimumSecondsShown;
		// With the no-argument constructor the time is 0, so there is no loading screen. A value
		// such as 1.5 turns the loading screen on.
		hasLoadingScreen = (minLoadingScreenTime > 0f);
	}

	public void onLoadManagedScene() {
		if (!isLoaded) {
			onLoadScene();
			// Set only after onLoadScene returns. If that call throws, the scene stays unloaded
			// and a later call tries again.
			isLoaded = true;
		}
	}

	public void onShowManagedScene() {
		onShowScene();
	}

	public void onHideManagedScene() {
		onHideScene();
	}

	public void onUnloadManagedScene() {
		if (isLoaded) {
			// Cleared before onUnloadScene runs, so a nested unload call made during unloading
			// does nothing.
			isLoaded = false;
			onUnloadScene();
		}
	}

	public abstract Scene onLoadingScreenLoadAndShown();
	public abstract void onLoadingScreenUnloadAndHidden();
	public abstract void onLoadScene();
	public abstract void onShowScene();
	public abstract void onHideScene();
	public abstract void onUnloadScene();
}

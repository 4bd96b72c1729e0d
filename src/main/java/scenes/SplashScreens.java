/*
 * The first scene. onLoadScene places the splash sprite at the camera center and registers an
 * update handler that adds up engine frame time. After two seconds the handler removes itself and
 * asks SceneManager for the main menu. There are no loading-screen, show or hide hooks to fill.
 * Unloading clears the scene's children, modifiers, touch areas and handlers on the engine's
 * update thread.
 */
package scenes;

import helpers.MenuManagedScene;
import helpers.ResourceManager;
import helpers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The first scene: the splash over the whole camera, then the main menu after two seconds of
 * engine time.
 */
public class SplashScreens extends MenuManagedScene
{
	private static final float SPLASH_SECONDS = 2f;
	/**
	 * Counts engine time, so time during which the engine does not update does not count toward
	 * the two seconds.
	 */
	private float elapsedSplashTime = 0f;

	@Override
	public Scene onLoadingScreenLoadAndShown()
	{
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden()
	{
	}

	@Override
	public void onLoadScene()
	{
		attachChild(new Sprite(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2, ResourceManager.splashTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager()));

		registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void onUpdate(float pSecondsElapsed)
			{
				elapsedSplashTime += pSecondsElapsed;
				// At 60 fps this passes after about 120 frames.
				if (elapsedSplashTime >= SPLASH_SECONDS)
				{
					// Unregistered before switching scenes, so showMainMenu is not called again on
					// later frames.
					unregisterUpdateHandler(this);
					SceneManager.getInstance().showMainMenu();
				}
			}

			@Override
			public void reset() {}
		});
	}

	@Override
	public void onShowScene()
	{
	}

	@Override
	public void onHideScene()
	{
	}

	@Override
	public void onUnloadScene()
	{
		// Deferred to the update thread, so children and handlers are not removed while the engine
		// is iterating over them.
		ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable()
		{
			@Override
			public void run()
			{
				SplashScreens.this.detachChildren();
				SplashScreens.this.clearEntityModifiers();
				SplashScreens.this.clearTouchAreas();
				SplashScreens.this.clearUpdateHandlers();
			}
		});
	}
}

/*
 * Base scene that shows a "Loading..." screen, then loads the game resources and centers a
 * background sprite on the screen. The loading hooks work as a pair: onLoadingScreenLoadAndShown
 * builds the text and scene, and onLoadingScreenUnloadAndHidden detaches and drops them, so the
 * second expects the first to have run. Hiding removes any HUD from the camera. Unloading queues a
 * cleanup of children, modifiers, touch areas and update handlers on the engine's update thread.
 */
package scenes;

import helpers.ManagedScene;
import helpers.ResourceManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public abstract class EmptyManagedScene extends ManagedScene
{     
	private Text LoadingText;
	private Scene LoadingScene;
	/**
	 * Lets the anonymous Runnable in onUnloadScene reach this scene without a qualified this.
	 */
	public EmptyManagedScene thisEmptyManagedScene = this;

	public EmptyManagedScene(float pLoadingScreenMinimumSecondsShown) {
		super(pLoadingScreenMinimumSecondsShown);
		
        this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}
	public EmptyManagedScene()
	{	
		// Defaults the minimum time the loading screen is shown to 2 seconds.
		this(2);
	}
	@Override
	public Scene onLoadingScreenLoadAndShown() 
	{		
		LoadingScene = new Scene();
		LoadingScene.setBackgroundEnabled(true);
		LoadingText = new Text(0, 0, ResourceManager.fontDefault32Bold, "Loading...", ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Positions are centers, so offsetting by half the text's size puts its top-left corner at
		// the screen's top-left; a 200 by 40 text with a camera height of 800 lands at (100, 780).
		LoadingText.setPosition(LoadingText.getWidth() / 2, ResourceManager.getInstance().cameraHeight - LoadingText.getHeight() / 2);
		LoadingScene.attachChild(LoadingText);
		return LoadingScene;
	}
	@Override
	public void onLoadingScreenUnloadAndHidden() 
	{
		LoadingText.detachSelf();
		LoadingText = null;
		LoadingScene = null;
	}		
	@Override
	public void onLoadScene() 
	{
		ResourceManager.loadGameResources();
		
		attachChild(new Sprite(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2, ResourceManager.gameBackgroundTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager()));
	}

    @Override
    public void onShowScene()
	{
		
	}

    @Override
    public void onHideScene() {
    	ResourceManager.getInstance().engine.getCamera().setHUD(null);
    }

	//-----------------------------------------------------------------------------------------
	// Unload scene
	//-----------------------------------------------------------------------------------------

	@Override
	public void onUnloadScene()
	{
		// The cleanup is queued on the update thread so the scene graph is not changed while the
		// engine is updating it.
		ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable()    
        {
            @Override
            public void run()
            {
                thisEmptyManagedScene.detachChildren();
                thisEmptyManagedScene.clearEntityModifiers();
                thisEmptyManagedScene.clearTouchAreas();
                thisEmptyManagedScene.clearUpdateHandlers();
            }
        });
	}

}

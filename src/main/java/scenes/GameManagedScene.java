/*
 * Base for gameplay scenes that pairs the scene with a MyHud. Loading builds the background and
 * loads the HUD, showing the scene attaches that HUD to the camera, and hiding removes it. The
 * "Loading..." screen is built and torn down in the same pair of hooks as in the other managed
 * scenes, with the text's top-left corner at the screen's top-left. Unloading queues removal of
 * children, modifiers, touch areas and update handlers on the engine's update thread.
 */
package scenes;

import helpers.ManagedScene;
import helpers.MyHud;
import helpers.ResourceManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public abstract class GameManagedScene extends ManagedScene
{     
	private Text LoadingText;
	private Scene LoadingScene;
	public MyHud GameHud = new MyHud();
	public GameManagedScene thisManagedGameScene = this;

	public GameManagedScene(float pLoadingScreenMinimumSecondsShown) {
		super(pLoadingScreenMinimumSecondsShown);
		
        this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}
	public GameManagedScene() {
		// Gameplay scenes default to a half-second minimum loading screen.
		this(0.5f);
	}
	@Override
	public Scene onLoadingScreenLoadAndShown() 
	{		
		LoadingScene = new Scene();
		LoadingScene.setBackgroundEnabled(true);
		LoadingText = new Text(0, 0, ResourceManager.fontDefault32Bold, "Loading...", ResourceManager.getInstance().engine.getVertexBufferObjectManager());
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
		// getLastChild is the background just attached; a z-index of -5000 keeps it beneath
		// higher-indexed children once the children are sorted.
		getLastChild().setZIndex(-5000);
		
		// The HUD's content is loaded here, before onShowScene hands the HUD to the camera.
		this.GameHud.loadScene();
	}

    @Override
    public void onShowScene()
	{
		ResourceManager.getInstance().engine.getCamera().setHUD(GameHud);
		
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
		// Queued on the update thread so the scene graph is not changed mid-update.
		ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable()    
        {
            @Override
            public void run()
            {
                thisManagedGameScene.detachChildren();
                thisManagedGameScene.clearEntityModifiers();
                thisManagedGameScene.clearTouchAreas();
                thisManagedGameScene.clearUpdateHandlers();
            }
        });
	}

}

/*
 * Level-selection scene. Loading hides the ad view, loads the level-menu resources, lays a
 * background at z-index -5000, builds a LevelSelector of tiles and adds a back button that returns
 * to the main menu. Hiding the scene makes the ad view visible again and clears the camera's HUD,
 * so ads stay hidden only while this scene is up. The loading screen and the update-thread cleanup
 * on unload follow the same pattern as the other managed scenes.
 */
package scenes;

import android.view.View;

import com.braririo.gravity.GameActivity;

import helpers.GrowButton;
import helpers.LevelSelector;
import helpers.ManagedScene;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class LevelManagedScene extends ManagedScene
{     
	private Text LoadingText;
	private Scene LoadingScene;
	public LevelManagedScene thisLevelManagedScene = this;
	private LevelSelector mLevelSelector;
	private Sprite BackgroundSprite;

	public LevelManagedScene(float pLoadingScreenMinimumSecondsShown) {
		super(pLoadingScreenMinimumSecondsShown);
		
        this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		
	}
	public LevelManagedScene() {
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
	
	/**
	 * Both ad methods post the visibility change to the activity's UI thread, because Android
	 * views may only be changed from the thread that created them.
	 */
	public void enableAds()
	{
		ResourceManager.getInstance().gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	GameActivity.adView.setVisibility(View.VISIBLE);
            }
        });
		
	}
	public void disableAds()
	{
		ResourceManager.getInstance().gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	GameActivity.adView.setVisibility(View.INVISIBLE);
            }
        });
		
	}

	@Override
	public void onLoadScene() 
	{			
		// Ads are hidden before anything is built; onHideScene reverses this.
		disableAds();
		
		ResourceManager.loadLevelsMenuResources();	
		
		BackgroundSprite = new Sprite(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2, ResourceManager.menuBackgroundTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		BackgroundSprite.setZIndex(-5000);
		attachChild(BackgroundSprite);
								
	
		showLevelScene();
		
		// The button is centered horizontally with its center 48 units above the bottom edge.
		// Clicking it plays the button sound and returns to the main menu.
		GrowButton backButton = new GrowButton(ResourceManager.getInstance().cameraWidth / 2, 48, ResourceManager.backLevelsButtonTextureRegion) {
			@Override
			public void onClick() {
				
				SFXManager.playButton(1, 1);
				SceneManager.getInstance().showMainMenu();
			}
		};
		this.attachChild(backButton);
		// Registering the touch area is what lets the button receive touches; attaching it only
		// draws it.
		this.registerTouchArea(backButton);
	}

	@Override
	public void onShowScene()
	{
		
	}
	
	/**
	 * Builds the selector from the level tile texture and font, then shows it. It is rebuilt each
	 * time the scene loads, replacing any earlier mLevelSelector.
	 */
	void showLevelScene()
	{
        mLevelSelector = new LevelSelector(ResourceManager.getInstance().maxAvailableLevel + 1, 480, 740, this, ResourceManager.getInstance().engine);
        mLevelSelector.createTiles(ResourceManager.levelTileTextureRegion, ResourceManager.fontOldFashioned32Bold);
        mLevelSelector.show();

	}
	

    @Override
    public void onHideScene()
    {
    	// Restores the ads hidden in onLoadScene.
    	enableAds();
        ResourceManager.getInstance().engine.getCamera().setHUD(null);

    }

	//-----------------------------------------------------------------------------------------
	// Unload scene
	//-----------------------------------------------------------------------------------------

	@Override
	public void onUnloadScene()
	{
		
		ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable()    
        {
            @Override
            public void run()
            {
                thisLevelManagedScene.detachChildren();
                thisLevelManagedScene.clearEntityModifiers();
                thisLevelManagedScene.clearTouchAreas();
                thisLevelManagedScene.clearUpdateHandlers();
            }
        });
	}

}

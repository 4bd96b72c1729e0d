/*
 * Main menu scene. Loading builds a background, six lightning sprites that flash on a shared
 * repeating cycle, and a column of five buttons for play, leaderboard, levels, settings and about.
 * One instance is created eagerly and returned by getInstance, though the constructor is also
 * public. There is no loading screen, and the show, hide and unload hooks do nothing, so whatever
 * onLoadScene attaches stays on the scene.
 */
package scenes;

import com.braririo.gravity.GameActivity;
import com.swarmconnect.SwarmLeaderboard;

import helpers.GameLevel;
import helpers.GrowButton;
import helpers.MenuManagedScene;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class MainMenuManagedScene extends MenuManagedScene
{     
	/**
	 * Created when the class is first loaded; getInstance always returns this same object.
	 */
	private static final MainMenuManagedScene INSTANCE = new MainMenuManagedScene();

	public static MainMenuManagedScene getInstance() {
		return INSTANCE;
	}

	private Sprite BackgroundSprite;
	
	/**
	 * Enables the same touch bindings as the other managed scenes.
	 */
	public MainMenuManagedScene() {
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}

	
	/**
	 * No loading scene is built, so the matching unload hook below has nothing to release.
	 */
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
		
		ResourceManager.loadMenuResources();
		
		BackgroundSprite = new Sprite(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2, ResourceManager.menuBackgroundTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// A z-index of -5000 keeps the background below the lightning sprites at -4800 once the
		// children are sorted.
		BackgroundSprite.setZIndex(-5000);
		attachChild(BackgroundSprite);
		
		Sprite lightning1Sprite = new Sprite(0, 0, ResourceManager.lightning1TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// The sprite is centered horizontally and shifted up by half of 800 minus its height. With
		// a camera height of 800 and a 300-high sprite that gives 400 + 250 = 650, which puts its
		// top edge at the screen's top.
		lightning1Sprite.setPosition(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2 + (800-lightning1Sprite.getHeight())/2);
		lightning1Sprite.setZIndex(-4800);
		// Each lightning sprite starts fully transparent and becomes visible only during its
		// fade-in.
		lightning1Sprite.setAlpha(0.0f);
		attachChild(lightning1Sprite);
		
		Sprite lightning2Sprite = new Sprite(0, 0, ResourceManager.lightning2TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		lightning2Sprite.setPosition(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2 + (800-lightning2Sprite.getHeight())/2);
		lightning2Sprite.setAlpha(0.0f);
		lightning2Sprite.setZIndex(-4800);
		attachChild(lightning2Sprite);
		
		Sprite lightning3Sprite = new Sprite(0, 0, ResourceManager.lightning3TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		lightning3Sprite.setPosition(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2 + (800-lightning3Sprite.getHeight())/2);
		lightning3Sprite.setAlpha(0.0f);
		lightning3Sprite.setZIndex(-4800);
		attachChild(lightning3Sprite);
		
		Sprite lightning4Sprite = new Sprite(0, 0, ResourceManager.lightning4TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// A center x of half the width puts the left edge at x 0.
		lightning4Sprite.setPosition(lightning4Sprite.getWidth()/2, 600);
		lightning4Sprite.setAlpha(0.0f);
		lightning4Sprite.setZIndex(-4800);
		attachChild(lightning4Sprite);
		
		// Sprites 5 and 6 reuse lightning4's region, so all three have one width. That is why
		// lightning6 can be placed using lightning5's width.
		Sprite lightning5Sprite = new Sprite(0, 0, ResourceManager.lightning4TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Its right edge sits at x 480, and the scale of -1 on x mirrors it horizontally relative
		// to lightning4.
		lightning5Sprite.setPosition(480 - lightning5Sprite.getWidth()/2, 470);
		lightning5Sprite.setAlpha(0.0f);
		lightning5Sprite.setScale(-1, 1);
		lightning5Sprite.setZIndex(-4800);
		attachChild(lightning5Sprite);
		
		Sprite lightning6Sprite = new Sprite(0, 0, ResourceManager.lightning4TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		lightning6Sprite.setPosition(lightning5Sprite.getWidth()/2, 320);
		lightning6Sprite.setAlpha(0.0f);
		lightning6Sprite.setZIndex(-4800);
		attachChild(lightning6Sprite);
		
		// Every loop lasts 15.2 seconds (here 3 + 0.1 + 0.1 + 12), and the other five add up the
		// same way. The flashes therefore keep fixed offsets within the cycle: 3, 5, 9, 9.3, 9.6
		// and 14 seconds in. This makes lightning4, 5 and 6 flash one after another, 0.3 seconds
		// apart.
		LoopEntityModifier lightning1LoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new FadeInModifier(0.1f), new FadeOutModifier(0.1f), new DelayModifier(12)));
        lightning1Sprite.registerEntityModifier(lightning1LoopEntityModifier);
    
        LoopEntityModifier lightning2LoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(5), new FadeInModifier(0.1f), new FadeOutModifier(0.1f), new DelayModifier(10)));
        lightning2Sprite.registerEntityModifier(lightning2LoopEntityModifier);
        
        LoopEntityModifier lightning3LoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(14), new FadeInModifier(0.1f), new FadeOutModifier(0.1f), new DelayModifier(1)));
        lightning3Sprite.registerEntityModifier(lightning3LoopEntityModifier);
        
        LoopEntityModifier lightning4LoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(9), new FadeInModifier(0.1f), new FadeOutModifier(0.1f), new DelayModifier(6)));
        lightning4Sprite.registerEntityModifier(lightning4LoopEntityModifier);
        
        LoopEntityModifier lightning5LoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(9.3f), new FadeInModifier(0.1f), new FadeOutModifier(0.1f), new DelayModifier(5.7f)));
        lightning5Sprite.registerEntityModifier(lightning5LoopEntityModifier);
        
        LoopEntityModifier lightning6LoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(9.6f), new FadeInModifier(0.1f), new FadeOutModifier(0.1f), new DelayModifier(5.4f)));
        lightning6Sprite.registerEntityModifier(lightning6LoopEntityModifier);

		
		// The first button's top edge sits 100 units below the screen top. With a camera height of
		// 800 and a 60-high texture, its center is 800 - 30 - 100 = 670.
		float topButtonY = ResourceManager.getInstance().cameraHeight - ResourceManager.startButtonTextureRegion.getHeight()/2 - 100;
		GrowButton PlayGameButton = new GrowButton(ResourceManager.getInstance().cameraWidth / 2, topButtonY, ResourceManager.startButtonTextureRegion) {
			@Override
			public void onClick() {
				// Swarm is initialised before the game level is shown, and the level is built from
				// currentLevel.
				GameActivity.SwarmInit();
				SceneManager.getInstance().showScene(new GameLevel(ResourceManager.getInstance().currentLevel));
				SFXManager.playButton(1, 1);
			}
		};
		this.attachChild(PlayGameButton);
		this.registerTouchArea(PlayGameButton);
		
		// Each following button's center is 75 units lower, so the example continues at 595, 520,
		// 445 and 370.
		topButtonY -= 75;

		GrowButton LeaderboardButton = new GrowButton(ResourceManager.getInstance().cameraWidth / 2, topButtonY, ResourceManager.leaderboardsButtonTextureRegion) {
			@Override
			public void onClick() {
				// Swarm is initialised before its leaderboard is opened.
				GameActivity.SwarmInit();
				SFXManager.playButton(1, 1);
				SwarmLeaderboard.showLeaderboard(5817);
			}
		};
		this.attachChild(LeaderboardButton);
		this.registerTouchArea(LeaderboardButton);
		
		topButtonY -= 75;

		GrowButton LevelButton = new GrowButton(ResourceManager.getInstance().cameraWidth / 2, topButtonY, ResourceManager.levelsButtonTextureRegion) {
			@Override
			public void onClick() {
				SFXManager.playButton(1, 1);
				// A fresh LevelManagedScene is created on each click, using its half-second
				// default.
				SceneManager.getInstance().showScene(new LevelManagedScene());
			}
		};
		this.attachChild(LevelButton);
		this.registerTouchArea(LevelButton);
		
		topButtonY -= 75;
		
		GrowButton SettingsButton = new GrowButton(ResourceManager.getInstance().cameraWidth / 2, topButtonY, ResourceManager.settingsButtonTextureRegion) {
			@Override
			public void onClick() {
				SFXManager.playButton(1, 1);
				SceneManager.getInstance().showOptionsLayer(false);
			}
		};
		this.attachChild(SettingsButton);
		this.registerTouchArea(SettingsButton);
		
		topButtonY -= 75;
		
		GrowButton AboutButton = new GrowButton(ResourceManager.getInstance().cameraWidth / 2, topButtonY, ResourceManager.aboutButtonTextureRegion) {
			@Override
			public void onClick() {
				SFXManager.playButton(1, 1);
				SceneManager.getInstance().showAboutLayer(false);
			}
		};
		this.attachChild(AboutButton);
		this.registerTouchArea(AboutButton);
		
		topButtonY -= 75;
	}
	
	private long lastShowInterstitialTime = 0;
	
	@Override
	public void onShowScene()
	{
        
	}

    /**
     * Unlike the other scenes, hiding this one leaves the camera's HUD as it is, and unloading
     * detaches nothing, so the sprites, loop modifiers and buttons from onLoadScene stay attached.
     */
    @Override
    public void onHideScene()
    {

    }

	//-----------------------------------------------------------------------------------------
	// Unload scene
	//-----------------------------------------------------------------------------------------

	@Override
	public void onUnloadScene()
	{
		
		
	}

}

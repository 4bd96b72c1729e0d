/*
 * Pause-menu panel that slides down from above the camera to its centre, offers resume, help and
 * back-to-main-menu buttons, then slides back up. Each button sets one of three flags and starts
 * the slide-out. The flags are read only when the slide-out reaches its rest position, and they
 * are cleared on load and on each show.
 */
package layers;

import gameEngine.GameBoardState;

import helpers.GameLevel;
import helpers.GrowButton;
import helpers.ManagedLayer;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;

public class GameMenuLayer extends ManagedLayer
{
	/**
	 * Board state to restore on resume; it is also handed to HelpLayer when help is chosen, so the
	 * state survives the detour through the help panel.
	 */
	public static GameBoardState previousGameBoardState = GameBoardState.GameDesign;
	private static final GameMenuLayer INSTANCE = new GameMenuLayer();
	public static GameMenuLayer getInstance(){return INSTANCE;}
	private Sprite BackgroundSprite;

	IUpdateHandler SlideIn = new IUpdateHandler()
	{
		@Override
		public void onUpdate(float pSecondsElapsed) 
		{
			// Moves down at 3600 units per second, clamped at the vertical centre; at 60 frames
			// per second that is 60 units per frame, so the 480-unit drop takes 8 frames.
			if(GameMenuLayer.getInstance().getY() > ResourceManager.getInstance().cameraHeight/2)
				GameMenuLayer.getInstance().setPosition(GameMenuLayer.getInstance().getX(), Math.max(GameMenuLayer.getInstance().getY() - 3600* pSecondsElapsed, ResourceManager.getInstance().cameraHeight/2)); 
			else
				GameMenuLayer.getInstance().unregisterUpdateHandler(SlideIn);
		}

		@Override
		public void reset() {			
		}
	};
	
	/**
	 * Set by a button before the slide-out and read only when the slide-out ends.
	 */
	boolean showHelpLater = false;
	public boolean goToMainMenu = false;
	boolean justResume = false;
		
	IUpdateHandler SlideOut = new IUpdateHandler()
	{
		@Override
		public void onUpdate(float pSecondsElapsed) 
		{
			// Rises back to 480 above centre, the position onLoadLayer sets, so the next show
			// slides in from the same place.
			if(GameMenuLayer.getInstance().getY() < ResourceManager.getInstance().cameraHeight/2 + 480)
				GameMenuLayer.getInstance().setPosition(GameMenuLayer.getInstance().getX(), Math.min(GameMenuLayer.getInstance().getY() + 3600* pSecondsElapsed, ResourceManager.getInstance().cameraHeight/2+480)); 
			else
			{
				GameMenuLayer.getInstance().unregisterUpdateHandler(SlideOut);
				// Called before the flags are acted on, so the help layer or main menu is
				// requested after hideLayer returns.
				SceneManager.getInstance().hideLayer();
				
				if(showHelpLater)
				{
					HelpLayer.previousGameBoardState = previousGameBoardState;
					SceneManager.getInstance().showHelpLayer(false); 	
				}
				
				// The three checks are independent; if more than one flag was set, each matching
				// branch runs in this order.
				if(goToMainMenu)
				{
					SFXManager.stopMusic();
					SceneManager.getInstance().showMainMenu();
				}				
				
				// Only resume restores the board state here; the help path leaves that to
				// HelpLayer's own slide-out.
				if(justResume)
				{
					GameLevel.CurrentGameBoardState = previousGameBoardState;
				}
			}
		}

		@Override
		public void reset() {			
		}
	};	

	@Override
	public void onLoadLayer() 
	{
		BackgroundSprite = new Sprite(0,0, ResourceManager.gameOptionsMenuTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		BackgroundSprite.setZIndex(-5000);
		attachChild(BackgroundSprite);
		
		{
			showHelpLater = false;
			goToMainMenu = false;
			justResume = false;
			
			// Buttons sit 72 units apart around the layer centre: resume above, help at centre,
			// back below.
			GrowButton resumeButton = new GrowButton(0,72, ResourceManager.resumeGameMenuTextureRegion)
			{
				public void onClick()
				{
					GameMenuLayer.getInstance().justResume = true; 
					SFXManager.playButton(1f, 1f);
					GameMenuLayer.getInstance().onHideLayer();
				}  
			};  
			attachChild(resumeButton);
			registerTouchArea(resumeButton);
		}
		{
			GrowButton helpButton = new GrowButton(0,0, ResourceManager.helpGameMenuTextureRegion)
			{
				public void onClick()
				{
					SFXManager.playButton(1f, 1f);
					GameMenuLayer.getInstance().showHelpLater = true; 
					GameMenuLayer.getInstance().onHideLayer();
				}  
			};  
			attachChild(helpButton);
			registerTouchArea(helpButton);
		}	
				
		{
			GrowButton backButton = new GrowButton(0,-72, ResourceManager.backGameMenuTextureRegion)
			{
				public void onClick()
				{
					SFXManager.playButton(1f, 1f);
					GameMenuLayer.getInstance().goToMainMenu = true; 
					GameMenuLayer.getInstance().onHideLayer();
				}  
			};  
			attachChild(backButton);
			registerTouchArea(backButton);
		}						
		
		//init position 
		setPosition(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2 + 480);
	}

	/**
	 * Clears the flags so a choice from the previous showing does not repeat.
	 */
	@Override
	public void onShowLayer() 
	{
		showHelpLater = false;
		goToMainMenu = false;
		justResume = false;
		
		registerUpdateHandler(SlideIn);
	}

	@Override
	public void onHideLayer() 
	{		
		// Registered once, so a second press during the slide-out does not run its end twice.
		unregisterUpdateHandler(SlideOut);
		registerUpdateHandler(SlideOut);
	}

	@Override
	public void onUnloadLayer() 
	{		
	}
}

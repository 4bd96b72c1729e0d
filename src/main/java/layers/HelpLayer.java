/*
 * Help panel that slides down from above the camera to its centre. When OK is pressed it slides
 * back up, hides itself and restores the board state that was active before it opened, which the
 * opener, such as the pause menu, writes into previousGameBoardState before showing it.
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

public class HelpLayer extends ManagedLayer
{
	/**
	 * Written by the opener before showing; copied into GameLevel.CurrentGameBoardState only at
	 * the end of the slide-out.
	 */
	public static GameBoardState previousGameBoardState = GameBoardState.GameDesign;
	private static final HelpLayer INSTANCE = new HelpLayer();
	public static HelpLayer getInstance(){return INSTANCE;}
	private Sprite BackgroundSprite;
	
	IUpdateHandler SlideIn = new IUpdateHandler()
	{
		@Override
		public void onUpdate(float pSecondsElapsed) 
		{
			// Drops at 3600 units per second, clamped at the vertical centre, then removes itself.
			if(HelpLayer.getInstance().getY() > ResourceManager.getInstance().cameraHeight/2)
				HelpLayer.getInstance().setPosition(HelpLayer.getInstance().getX(), Math.max(HelpLayer.getInstance().getY() - 3600f* pSecondsElapsed, ResourceManager.getInstance().cameraHeight/2)); 
			else
				HelpLayer.getInstance().unregisterUpdateHandler(SlideIn);
		}

		@Override
		public void reset() {			
		}
	};
	
	IUpdateHandler SlideOut = new IUpdateHandler()
	{
		@Override
		public void onUpdate(float pSecondsElapsed) 
		{
			// Rises until 480 above centre, its load position, then hides the layer and restores
			// the board state.
			if(HelpLayer.getInstance().getY() < ResourceManager.getInstance().cameraHeight/2 + 480)
				HelpLayer.getInstance().setPosition(HelpLayer.getInstance().getX(), Math.min(HelpLayer.getInstance().getY() + 3600f* pSecondsElapsed, ResourceManager.getInstance().cameraHeight/2 + 480)); 
			else
			{
				HelpLayer.getInstance().unregisterUpdateHandler(SlideOut);
				SceneManager.getInstance().hideLayer();		
				GameLevel.CurrentGameBoardState = previousGameBoardState;
			}
		}

		@Override
		public void reset() {			
		}
	};	

	@Override
	public void onLoadLayer() 
	{
		BackgroundSprite = new Sprite(0,0, ResourceManager.helpMenuTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		BackgroundSprite.setZIndex(-5000);
		attachChild(BackgroundSprite);
		
		// OK sits right of and below the panel centre and only starts the slide-out.
		GrowButton OkButton = new GrowButton(120,-158, ResourceManager.okButtonTextureRegion)
		{
			public void onClick()
			{					
				SFXManager.playButton(1f, 1f);
				HelpLayer.getInstance().onHideLayer();
			}  
		};  
		attachChild(OkButton);
		registerTouchArea(OkButton);
		
		//init position 
		setPosition(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2 + 480);
	}

	@Override
	public void onShowLayer() 
	{		
		registerUpdateHandler(SlideIn);
	}

	@Override
	public void onHideLayer() 
	{		
		registerUpdateHandler(SlideOut);
	}

	@Override
	public void onUnloadLayer() 
	{		
	}
}

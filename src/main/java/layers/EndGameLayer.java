/*
 * Builds a modal end-of-game panel with a single OK button, placed 480 units from the camera
 * centre. Showing slides it to the centre and sets Showed. OK slides it back, and when that
 * finishes the layer is hidden, the board state is reset to NotInitiated, Showed is cleared, music
 * stops and the main menu is shown.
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

public class EndGameLayer extends ManagedLayer
{

        // ===========================================================
        // Fields
        // ===========================================================

        private static final EndGameLayer INSTANCE = new EndGameLayer();

        /**
         * True from the first slide-in step until the slide-out finishes; public so other code can
         * read it.
         */
        public boolean Showed = false;
		
        // ===========================================================
        // Getter & Setter
        // ===========================================================

        public static EndGameLayer getInstance()
        {
                return INSTANCE;
        }

        // ===========================================================
        // Methods for/from SuperClass/Interfaces
        // ===========================================================

        @Override
        public void onLoadLayer()
        {
                this.BackgroundSprite = new Sprite(0, 0, ResourceManager.endGameLayerTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
                this.BackgroundSprite.setZIndex(-5000);
                this.attachChild(this.BackgroundSprite);

                GrowButton OkButton = new GrowButton(140, -85, ResourceManager.okButtonTextureRegion){
                	@Override
                	public void onClick() {
                		SFXManager.playButton(1.0f, 1.0f);
                		// Starts the slide-out; the reset and the return to the main menu happen
                		// only when SlideOut completes.
                		onHideLayer();
                		}
                	};                
                this.attachChild(OkButton);
                this.registerTouchArea(OkButton);
                                 
                this.setPosition(ResourceManager.getInstance().cameraWidth / 2, ResourceManager.getInstance().cameraHeight / 2 + 480);
        }
        
        IUpdateHandler SlideIn = new IUpdateHandler() {
			
			@Override
			public void reset() {}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (EndGameLayer.getInstance().getY() > ResourceManager.getInstance().cameraHeight / 2)
                {
					// Set on every step that moves the panel, so it is true as soon as the
					// slide-in starts moving.
					EndGameLayer.this.Showed = true;
					// 3600 units per second toward the centre, clamped so it stops exactly there.
					EndGameLayer.getInstance().setPosition(EndGameLayer.getInstance().getX(), Math.max(EndGameLayer.getInstance().getY() - 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2));
                }
                else
                {
                	EndGameLayer.getInstance().unregisterUpdateHandler(this);
                }
			}
		};

        @Override
        public void onShowLayer()
        {
        		//start the slide-in animation   
        		this.registerUpdateHandler(SlideIn); 
        }

        @Override
        public void onHideLayer()
        {
    		//start the slide-out animation   
    		this.registerUpdateHandler(SlideOut);               
        }

        @Override
        public void onUnloadLayer()
        {
        }

        IUpdateHandler SlideOut = new IUpdateHandler() {
			
			@Override
			public void reset() {}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (EndGameLayer.getInstance().getY() < ResourceManager.getInstance().cameraHeight / 2 + 480)
            	{
					// Mirrors SlideIn, clamped at the starting offset.
					EndGameLayer.getInstance().setPosition(EndGameLayer.getInstance().getX(), Math.min(EndGameLayer.getInstance().getY() + 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2 + 480));
            	}
            	else
            	{
            		EndGameLayer.getInstance().unregisterUpdateHandler(this); 
            		// hideLayer runs first, while the game scene is still SceneManager's current
            		// scene, so its placeholder child is removed from that scene before
            		// showMainMenu replaces it.
            		SceneManager.getInstance().hideLayer();
                	// Clears the game board state before leaving the game.
                	GameLevel.CurrentGameBoardState = GameBoardState.NotInitiated;
                	EndGameLayer.this.Showed = false;
                	//show main menu
                	SFXManager.stopMusic();
                	SceneManager.getInstance().showMainMenu();
            	}
			}
		};

        private Sprite BackgroundSprite; 
}

/*
 * Level-complete panel that slides in, counts the level bonus, time bonus and their sum up from
 * zero over 75 frames, and offers score submission and a Next button. Next starts the slide-out,
 * whose end either advances and saves the current level or, at the last level, pauses the board
 * and shows the end-game layer. The static animationCounter is shared by the three bonus texts:
 * SlideIn arms it, and only the level-bonus text decrements it.
 */
package layers;

import com.swarmconnect.SwarmLeaderboard;

import gameEngine.GameBoardState;

import helpers.GameLevel;
import helpers.GrowButton;
import helpers.ManagedLayer;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class SuccessLayer extends ManagedLayer
{
	private static final SuccessLayer INSTANCE = new SuccessLayer();
	public static SuccessLayer getInstance(){return INSTANCE;}
	private Sprite BackgroundSprite;
	/**
	 * Becomes true as soon as the slide-in moves the panel, and false again when the slide-out
	 * ends.
	 */
	public boolean Showed = false;
	
	IUpdateHandler SlideIn = new IUpdateHandler()
	{
		@Override
		public void onUpdate(float pSecondsElapsed) 
		{
			if(SuccessLayer.getInstance().getY() > ResourceManager.getInstance().cameraHeight/2)
			{
				Showed = true;
				SuccessLayer.getInstance().setPosition(SuccessLayer.getInstance().getX(), Math.max(SuccessLayer.getInstance().getY() - 3600* pSecondsElapsed, ResourceManager.getInstance().cameraHeight/2)); 
			}
			else
			{
				SuccessLayer.getInstance().unregisterUpdateHandler(SlideIn);
				// Arming the counter here starts the count-up only once the panel is fully in
				// place; the submit button is re-enabled for this showing.
				animationCounter = animationFrames;
				if(submitScoreButton != null)
					submitScoreButton.mIsEnabled = true;
			}
		}

		@Override
		public void reset() 
		{			
		}
	};
	
	IUpdateHandler SlideOut = new IUpdateHandler()
	{
		@Override
		public void onUpdate(float pSecondsElapsed) 
		{
			if(SuccessLayer.getInstance().getY() < ResourceManager.getInstance().cameraHeight/2 + 480)
				SuccessLayer.getInstance().setPosition(SuccessLayer.getInstance().getX(), Math.min(SuccessLayer.getInstance().getY() + 3600* pSecondsElapsed, ResourceManager.getInstance().cameraHeight/2 + 480)); 
			else
			{
				SuccessLayer.getInstance().unregisterUpdateHandler(SlideOut);
				SceneManager.getInstance().hideLayer();
								
				// Advances while another level exists: with currentLevel one below
				// MAX_LEVEL_NUMBER the sum equals the maximum, so the else branch shows the
				// end-game layer instead.
				if(ResourceManager.getInstance().currentLevel + 1 < ResourceManager.getInstance().MAX_LEVEL_NUMBER)
				{
					ResourceManager.getInstance().currentLevel += 1;
					ResourceManager.getInstance().SaveLevelsInfoToFile();
					
					GameLevel.CurrentGameBoardState = GameBoardState.NotInitiated;
					Showed = false;
					// Cleared on each show; when set, the main menu is shown after the level has
					// already been advanced and saved.
					if(backButtonActive)
					{
						SFXManager.stopMusic();
						SceneManager.getInstance().showMainMenu();
					}
				}
				else
				{
					GameLevel.CurrentGameBoardState = GameBoardState.Paused;
					Showed = false;
					SceneManager.getInstance().showEndGameLayer(false);
				}
			}
		}

		@Override
		public void reset() {			
		}
	};
	
	public boolean backButtonActive = false;
	/**
	 * Static and shared by all three bonus texts; counts down from animationFrames to 0.
	 */
	private static int animationCounter = 0;
	/**
	 * Read by the count-up texts and summed for the submitted score.
	 */
	public static int LevelBonus = 0;
	public static int TimeBonus = 0;
	final int animationFrames = 75;
	GrowButton submitScoreButton = null;
	
	@Override
	public void onLoadLayer() 
	{
		BackgroundSprite = new Sprite(0,0, ResourceManager.successMenuTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		BackgroundSprite.setZIndex(-5000);
		attachChild(BackgroundSprite);
		
		submitScoreButton = new GrowButton(-90, -85, ResourceManager.submitScoreButtonTextureRegion)
		{
			public void onClick()
			{
				SFXManager.playButton(1f, 1f);
				SwarmLeaderboard.submitScore(5817, LevelBonus + TimeBonus);
				// Disabled after one submission so the same score is not sent twice in a showing;
				// SlideIn re-enables it.
				this.mIsEnabled = false;
			}  
		};
		submitScoreButton.mIsEnabled = true;
		attachChild(submitScoreButton);
		registerTouchArea(submitScoreButton);
		
		GrowButton nextButton = new GrowButton(140, -85, ResourceManager.nextButtonTextureRegion)
		{
			public void onClick()
			{					
				SFXManager.playButton(1f, 1f);
				SuccessLayer.getInstance().onHideLayer();
			}  
		};  
		attachChild(nextButton);
		registerTouchArea(nextButton);
		// Reset so nothing counts until SlideIn arms the counter.
		animationCounter = 0;
		SFXManager.playScore(0,1f);
		
		// This text drives the shared count-up animation counter
		final Text levelBonusText = new Text(0, 0, ResourceManager.fontDefault32Bold, "        ", ResourceManager.getInstance().engine.getVertexBufferObjectManager())
		{
		    @Override
		    protected void onManagedUpdate(float pSecondsElapsed)
		    {
		        if(animationCounter > 0)
		        {		        	
		            // Counts from 0 up to LevelBonus: with LevelBonus 740, counter 75 gives 740 -
		            // 74*740/74 = 0, counter 38 gives 740 - 370 = 370, and counter 1 gives 740.
		            this.setText((int)(LevelBonus - (animationCounter - 1f) * LevelBonus/(animationFrames - 1))+ ""); 
		            animationCounter--;
		            // This text alone decrements the counter, and it stops the score sound when
		            // the counter reaches 0.
		            if(animationCounter == 0)
		            	SFXManager.stopScore();
		        }
		    }
		};
		levelBonusText.setPosition(55, 56);
		attachChild(levelBonusText);
		
		final Text timeBonusText = new Text(0, 0, ResourceManager.fontDefault32Bold, "        ", ResourceManager.getInstance().engine.getVertexBufferObjectManager())
		{
		    @Override
		    protected void onManagedUpdate(float pSecondsElapsed)
		    {
		        if(animationCounter > 0)
		        {		        	
		            // Same formula for TimeBonus; it never decrements, so it advances only as the
		            // level-bonus text lowers the counter.
		            this.setText((int)(TimeBonus - (animationCounter - 1f) * TimeBonus/(animationFrames - 1))+ ""); 
		        }
		    }
		};
		timeBonusText.setPosition(55, 56 - 34);
		attachChild(timeBonusText);
		
		final Text generalBonusText = new Text(0, 0, ResourceManager.fontDefault32Bold, "        ", ResourceManager.getInstance().engine.getVertexBufferObjectManager())
		{
		    @Override
		    protected void onManagedUpdate(float pSecondsElapsed)
		    {
		        if(animationCounter > 0)
		        {		        	
		            // Counts up to the sum, the same value submitScoreButton sends.
		            this.setText((int)((TimeBonus + LevelBonus) - (animationCounter - 1f) * (TimeBonus + LevelBonus)/(animationFrames - 1))+ "");
		        }
		    }
		};
		generalBonusText.setPosition(55, -14);
		attachChild(generalBonusText);
		
		//init position 
		setPosition(ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2 + 480);
	}

	@Override
	public void onShowLayer() 
	{		
		backButtonActive = false;
		
		registerUpdateHandler(SlideIn);
	}

	@Override
	public void onHideLayer() 
	{
		// The interstitial shows on even levels above 3, such as 4 and 6, but not on 5 or 2.
		if(ResourceManager.getInstance().currentLevel > 3 && (ResourceManager.getInstance().currentLevel % 2 == 0))
		{
			ResourceManager.getInstance().displayInterstitial();
		}
		// Registered once, even when Next and back both hide the panel while it slides out.
		unregisterUpdateHandler(SlideOut);
		registerUpdateHandler(SlideOut);
	}

	@Override
	public void onUnloadLayer() 
	{		
	}
}

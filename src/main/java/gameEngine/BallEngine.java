/*
 * Owns the list of balls in play and steps them each update. AddBall creates, attaches and
 * initialises a ball sprite, and Clear detaches them all. Update moves every uncaught ball, asks
 * CatchEngine whether it reached the portal, and writes the result into
 * GameLevel.CurrentGameBoardState: Failure when a ball leaves the screen area, Success when every
 * ball is caught.
 */
package gameEngine;

import helpers.GameLevel;
import helpers.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;

public final class BallEngine {

	/**
	 * Either +1 (down the screen) or -1 (up); BallElement multiplies gravity by it and caps
	 * vertical speed on its side.
	 */
	public int CurrentGravityDirection = 1;
	public List<BallElement> Balls = new ArrayList<BallElement>();
	/**
	 * Fetched in AddBall, so Update needs at least one AddBall call after the engine is set up.
	 */
	CatchEngine catchEngine;

	public void Clear(Scene pgameScene){

		for (int i2 = 0, size = Balls.size(); i2 < size; i2++){
			final BallElement ballElement = Balls.get(i2);
			pgameScene.detachChild(ballElement);	
		}
		
		Balls.clear();
		
	}

	public void AddBall(Scene pgameScene, BallParams ballParams){

		catchEngine = ResourceManager.getInstance().catchEngine;
		
		final BallElement ballElement = new BallElement(ballParams.Position.x, ballParams.Position.y);
		// Drawn above the portal sprite, which CatchEngine places at z index 499.
		ballElement.setZIndex(500);
		pgameScene.attachChild(ballElement);			
		Balls.add(ballElement);	
		
		// Create runs right after the ball is added, so Update never reads a ball without
		// BallParameters.
		ballElement.Create(ballParams);

	}
    
	public void Update(final float pSecondsElapsed) {
	
		boolean gameOver = false;

		//Check all balls - should catch the ball!
		for (int i = 0, size = Balls.size(); i < size; i++){
			final BallElement ballElement = Balls.get(i);
			
			//If already catched, nothing to do with it
			if (!ballElement.BallParameters.Catched){
				//Update position of the ball
				ballElement.UpdatePosition(pSecondsElapsed);
				
				//Catch the ball if its not yet!
				if(catchEngine.CheckIfBallCatched(ballElement)){
					//...yes we catched the ball!
					ballElement.BallParameters.Catched = true;
									
					//check how many is catched
					int catchCount = 0;
					for(BallElement tmpBallElement : Balls){
						if (tmpBallElement.BallParameters.Catched ){
							catchCount++;
						}				
					}
										
					// size is the ball count at the start of the loop, so Success needs every ball
					// caught.
					if (catchCount == size) {
						gameOver = true;	
					}
				}
			}
			
			// The allowed area is the 480x800 camera plus a 20 px margin on each side; the Success
			// written after the loop overrides a Failure set in the same update.
			if (!gameOver && ((ballElement.BallParameters.Position.x < -20) || 
							(ballElement.BallParameters.Position.y < -20) ||
							(ballElement.BallParameters.Position.x > 500) || 
							(ballElement.BallParameters.Position.y > 820))){
				GameLevel.CurrentGameBoardState = GameBoardState.Failure;
			}
				
		}
		
		if (gameOver == true){
			GameLevel.CurrentGameBoardState = GameBoardState.Success;
		}

	}
	
	
}

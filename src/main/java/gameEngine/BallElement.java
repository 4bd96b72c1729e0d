/*
 * A ball sprite that advances its own physics each engine update. Create binds the shared
 * BallParams and the engine singletons, and UpdatePosition adds gravity, lets GameEngine move the
 * ball and detect a collision, gives a bounce a minimum speed against gravity, and then copies the
 * new position onto the sprite. Speed is stored in polar form (Direction in radians, PixelSpeed in
 * pixels per update), so each step splits it into x and y parts, changes those, and rebuilds the
 * angle with atan2 and the length with sqrt.
 */
package gameEngine;

import helpers.ResourceManager;

import org.andengine.entity.sprite.Sprite;

public final class BallElement extends Sprite{
	public BallParams BallParameters;
	private float x, y;
	private boolean ballInitialized;
	/**
	 * Starts at 100; CatchEngine lowers it in steps of 10 once the ball is caught and uses it as
	 * the sprite's opacity.
	 */
	public double BallPercentSize = 100;
	
	
	GameEngine gameEngine;
	BallEngine ballEngine;
	
	public BallElement(float pX, float pY) {
		// UpdatePosition does nothing until Create has been called.
		super(pX, pY, ResourceManager.ballTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());

		x = pX;
		y = pY;
	}
	
	public void Create(BallParams ballParams){
		
		BallParameters = ballParams;
		
		if (ResourceManager.getInstance().ballEngine.CurrentGravityDirection < 0){
			// With gravity pointing up, the heading is reversed; 0 rad (moving right) becomes π
			// (moving left).
			BallParameters.Direction += Math.PI;
		}
		
		gameEngine = ResourceManager.getInstance().gameEngine;
		ballEngine = ResourceManager.getInstance().ballEngine;
				
		ballInitialized = true;
	}

    public void UpdatePosition(final float pSecondsElapsed) {
    	

    	
    	if (ballInitialized){
    		if (!BallParameters.Catched){
	    		
	    		//First add gravity to speed
	    		addGravityToSpeed(BallParameters, pSecondsElapsed);

	    		// The new Position and FoundCollision are read back from the params after this
	    		// call.
	    		gameEngine.GetBallNewPosition(BallParameters);

	    		if (BallParameters.FoundCollision){
	    			addSpeedAfterCollision(BallParameters);
	    		}
	    		
	    		x = BallParameters.Position.x;
	    		y = BallParameters.Position.y;
	    		
	    		setX(x);
	    		setY(y);
		    	

    		}
    	}
    }
    private void addSpeedAfterCollision(BallParams ballParameters){
    	
		double yDirectionSpeed = Math.sin(ballParameters.Direction) * ballParameters.PixelSpeed;
		double xDirectionSpeed = Math.cos(ballParameters.Direction) * ballParameters.PixelSpeed;
		//Check Y direction
		//If signs are differ && speed is too low in opposite direction of gravity, then set the max speed against gravity - bounce faster!
		if (Math.signum(yDirectionSpeed) != Math.signum(ballEngine.CurrentGravityDirection) &&
				Math.abs(yDirectionSpeed) < ballParameters.MaxPixelSpeedY / 2){
			yDirectionSpeed = ballParameters.MaxPixelSpeedY * -ballEngine.CurrentGravityDirection ;
		}
		
		ballParameters.Direction = Math.atan2(yDirectionSpeed, xDirectionSpeed);
		ballParameters.PixelSpeed = Math.sqrt(xDirectionSpeed * xDirectionSpeed +
							yDirectionSpeed * yDirectionSpeed);   	
    }
    
	private void addGravityToSpeed(BallParams ballParameters, float pSecondsElapsed) {	
		
		double yDirectionSpeed = Math.sin(ballParameters.Direction) * ballParameters.PixelSpeed;
		double xDirectionSpeed = Math.cos(ballParameters.Direction) * ballParameters.PixelSpeed;

		// Gravity is added once per call and is not scaled by pSecondsElapsed; vertical speed is
		// capped only in the direction of gravity, while x speed is capped both ways.
		yDirectionSpeed += (ballParameters.CurrentPixelGravityY * ballEngine.CurrentGravityDirection );
		
		if (ResourceManager.getInstance().ballEngine.CurrentGravityDirection > 0){
			if (yDirectionSpeed > ballParameters.MaxPixelSpeedY){
				yDirectionSpeed = ballParameters.MaxPixelSpeedY;
			}
		}
		else{
			if (yDirectionSpeed < -ballParameters.MaxPixelSpeedY){
				yDirectionSpeed = -ballParameters.MaxPixelSpeedY;
			}
		}
		
		if (xDirectionSpeed > ballParameters.MaxPixelSpeedX){
			xDirectionSpeed = ballParameters.MaxPixelSpeedX;
		}
		if (xDirectionSpeed < - ballParameters.MaxPixelSpeedX){
			xDirectionSpeed = - ballParameters.MaxPixelSpeedX;
		}			
		
		ballParameters.Direction = Math.atan2(yDirectionSpeed, xDirectionSpeed);
		ballParameters.PixelSpeed = Math.sqrt(xDirectionSpeed * xDirectionSpeed +
								yDirectionSpeed * yDirectionSpeed);
		
	}
}

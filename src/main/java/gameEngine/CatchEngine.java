/*
 * The level's portal. SetCatch records its centre and attaches a spinning sprite, and
 * CheckIfBallCatched reports a ball as caught when its distance to that centre is at most
 * BallRadius + CatchField. Update then shrinks and fades each caught ball toward the centre. The
 * sprite and centre coordinates are static, so they are shared by every instance until Clear
 * resets the sprite.
 */
package gameEngine;

import android.graphics.PointF;

import helpers.ResourceManager;
import helpers.SFXManager;

import java.util.List;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public final class CatchEngine {

	private static Sprite catchSprite;
	private static float centerX;
	private static float centerY;
	LoopEntityModifier loopEntityModifier = null;
	PointF centerPoint = new PointF(0,0); 
		
	public void Clear(Scene pgameScene){
		if (catchSprite != null){  
			if (loopEntityModifier != null){
				catchSprite.unregisterEntityModifier(loopEntityModifier);
			}
			pgameScene.detachChild(catchSprite);
		}
		catchSprite = null;
	}
	
	public void SetCatch(Scene pgameScene, int pX, int pY){
		
		centerX = pX; 
		centerY = pY;
		centerPoint.x = pX; 
		centerPoint.y = pY;

		// An existing sprite is reused and just moved to the new centre.
		if (catchSprite == null){
			catchSprite = new Sprite(pX, pY, ResourceManager.getInstance().portalTextureRegion, 
									ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			
			
			
		}
		catchSprite.setX(pX);
		catchSprite.setY(pY); 
		catchSprite.setZIndex(499);
		
		//Turn the catch sprite
		RotationByModifier rotationByModifier = new RotationByModifier(3, 360);
		loopEntityModifier = new LoopEntityModifier(rotationByModifier);
		catchSprite.registerEntityModifier(loopEntityModifier);

		pgameScene.attachChild(catchSprite);

	}

	public void Update (final float pSecondsElapsed){

		List<BallElement> ballList = ResourceManager.getInstance().ballEngine.Balls;
		
		for (int i = 0, size = ballList.size(); i < size; i++){
			final BallElement ballElement = ballList.get(i);
			if (ballElement.BallParameters.Catched && ballElement.BallPercentSize > 0){
				// From 100, ten updates bring a caught ball to 0, where it is fully transparent.
				ballElement.BallPercentSize -= 10;
				
				// At 70 percent the ball is drawn 30% of the way from its caught position to the
				// centre; Position no longer changes once caught, so the path is a straight line.
				double tmpx = ballElement.BallParameters.Position.x + (100-ballElement.BallPercentSize)
						*(centerX - ballElement.BallParameters.Position.x) / 100;	
				double tmpy = ballElement.BallParameters.Position.y + (100-ballElement.BallPercentSize)
						*(centerY - ballElement.BallParameters.Position.y) / 100;	
				ballElement.setAlpha(0.01f * (float)ballElement.BallPercentSize);
				ballElement.setX((float)tmpx);
				ballElement.setY((float)tmpy);
			}
		}

		
	}
	
	public boolean CheckIfBallCatched(BallElement ballElement){
		  boolean catched = false;
		  double distance = GameEngine.GetDistance(centerPoint, ballElement.BallParameters.Position);
		  if (distance <= (GameEngine.BallRadius + GameEngine.CatchField)){
			  catched = true;
			  // BallEngine checks only uncaught balls, so the sound plays once per ball.
			  SFXManager.playTap(0, 1);
		  }
		  return catched;
	}
	
}

/*
 * Drives the shared BallEngine directly on a bare Scene, with no lines and one catch at 240,400.
 * It checks three things. A level succeeds only once every ball sits on the catch. A ball 22 units
 * outside the 480 by 800 board fails while one 18 units outside does not. Level index 0's balls
 * start at speed 5, gain 1.5 per step up to 10, and move straight toward negative y.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import gameEngine.BallElement;
import gameEngine.BallEngine;
import gameEngine.BallParams;
import gameEngine.GameBoardState;

import helpers.GameLevel;
import helpers.ResourceManager;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BallEngine's rules: success when every ball is caught, failure out of bounds, a level's own ball speeds and gravity. */
@RunWith(RobolectricTestRunner.class)
public class BallEngineRulesTest {
	/**
	 * One frame at 60 fps, passed to every Update call.
	 */
	private static final float STEP = 1 / 60f;

	@Test
	public void successNeedsEveryBallFailureComesOutOfBoundsAndLevelBallsKeepTheirGravity() {
		GamePlayer.startToMainMenu();
		ResourceManager.loadGameResources();
		ResourceManager rm = ResourceManager.getInstance();
		BallEngine engine = rm.ballEngine;
		Scene scene = new Scene();
		// No segments, so only gravity and the catch act on the balls.
		rm.levelGenerator.AllSegments.clear();
		rm.catchEngine.SetCatch(scene, 240, 400);

		// The first ball starts on the catch with zero speed. The second starts away from it, so
		// one update must leave the level still active.
		engine.AddBall(scene, new BallParams(new PointF(240, 400), 0, 0, 10));
		engine.AddBall(scene, new BallParams(new PointF(100, 600), 0, 0, 10));
		GameLevel.CurrentGameBoardState = GameBoardState.GameActive;
		engine.Update(STEP);
		assertEquals(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);
		// Moving the second ball onto the catch makes every ball caught, and the next update
		// reports success.
		engine.Balls.get(1).BallParameters.Position = new PointF(240, 400);
		engine.Update(STEP);
		assertEquals(GameBoardState.Success, GameLevel.CurrentGameBoardState);

		// The first four points are 22 units outside an edge: -22, 480+22=502, -22 and 800+22=822.
		// The last four are 18 units outside. So the failure bound lies between 18 and 22 past the
		// edges.
		float[][] points = {{-22, 400}, {502, 400}, {240, -22}, {240, 822}, {-18, 400}, {498, 400}, {240, -18}, {240, 818}};
		for (int i = 0; i < points.length; i++) {
			engine.Clear(scene);
			engine.AddBall(scene, new BallParams(new PointF(points[i][0], points[i][1]), 0, 0, 10));
			GameLevel.CurrentGameBoardState = GameBoardState.GameActive;
			engine.Update(STEP);
			// The point is put in the message so a failing case names its coordinates.
			assertEquals(points[i][0] + "," + points[i][1], i < 4 ? GameBoardState.Failure : GameBoardState.GameActive, GameLevel.CurrentGameBoardState);
		}

		// Level 1's balls: speed 5 down, gravity 1.5 per step, at most 10 (not the defaults 1 and 8).
		engine.Clear(scene);
		rm.catchEngine.Clear(scene);
		rm.levelGenerator.generateAllLevelElements(scene, 0);
		// -1 matches each ball's y decreasing as it moves.
		assertEquals(-1, engine.CurrentGravityDirection);
		assertEquals(2, engine.Balls.size());
		BallElement ball = engine.Balls.get(0);
		GameLevel.CurrentGameBoardState = GameBoardState.GameActive;
		// Speed 5 plus 1.5 per step gives 6.5, 8 and 9.5, then the 10 cap twice. Each step moves y
		// by exactly the new speed.
		double[] speeds = {6.5, 8, 9.5, 10, 10};
		for (double speed : speeds) {
			float y = ball.BallParameters.Position.y;
			engine.Update(STEP);
			assertEquals(speed, ball.BallParameters.PixelSpeed, 1e-6);
			assertEquals(-speed, ball.BallParameters.Position.y - y, 1e-3);
			// A sine of -1 means the direction points straight toward negative y.
			assertEquals(-1, Math.sin(ball.BallParameters.Direction), 1e-9);
		}
		assertEquals(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);
	}
}

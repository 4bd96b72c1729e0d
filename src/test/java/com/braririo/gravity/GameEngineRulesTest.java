/*
 * Tests GameEngine.GetBallNewPosition on a board made only of hand-built segments. Each test
 * clears the generator's shared AllSegments, resets the static board state to GameActive, adds
 * sides and moves one ball once. A side with index 0 reflects the ball, a side with index -1 sets
 * Failure, and after a bounce only the side just hit is skipped when looking for the next hit.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import gameEngine.BallParams;
import gameEngine.GameBoardState;
import gameEngine.GameEngine;
import gameEngine.MySegment;

import helpers.GameLevel;
import helpers.ResourceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameEngine's collision rules: the bounce, the danger side and the side skipped after a bounce. */
@RunWith(RobolectricTestRunner.class)
public class GameEngineRulesTest {

	/**
	 * Both the segment list and the board state are shared statics. Without this reset a side or a
	 * Failure from an earlier test would carry into the next.
	 */
	@Before
	public void clearBoard() {
		ResourceManager.getInstance().levelGenerator.AllSegments.clear();
		GameLevel.CurrentGameBoardState = GameBoardState.GameActive;
	}

	/**
	 * Adds one side from (pX1, pY1) to (pX2, pY2) with the given index to the shared segment list
	 * the engine reads.
	 */
	private static void side(float pX1, float pY1, float pX2, float pY2, int pIndex) {
		ResourceManager.getInstance().levelGenerator.AllSegments.add(new MySegment(new PointF(pX1, pY1), new PointF(pX2, pY2), pIndex));
	}

	/**
	 * Builds a ball with the given position, speed and direction, and 10 as the last constructor
	 * argument. It runs one engine step on it in place and returns the same object for checks.
	 */
	private static BallParams move(float pX, float pY, double pSpeed, double pDirection) {
		BallParams ball = new BallParams(new PointF(pX, pY), pSpeed, pDirection, 10);
		new GameEngine().GetBallNewPosition(ball);
		return ball;
	}

	@Test
	public void aBallBouncesBackOffAWallOnTheNearSide() {
		side(100, 100, 100, 700, 0);

		// Speed 5 along +x stops at 95, short of the wall at x 100, so no collision is found.
		BallParams free = move(90, 400, 5, 0);
		assertEquals(95, free.Position.x, 0.001);
		assertFalse(free.FoundCollision);

		BallParams ball = move(90, 400, 20, 0);
		assertTrue(ball.FoundCollision);
		// 9.9 to the wall (stopping 0.1 short), then the remaining 10.1 back.
		assertEquals(89.8, ball.Position.x, 0.001);
		assertEquals(400, ball.Position.y, 0.001);
		// Direction is checked through its cosine and sine, so any angle equal to pi modulo 2pi
		// passes: +x has been reflected to -x.
		assertEquals(-1, Math.cos(ball.Direction), 1e-9);
		assertEquals(0, Math.sin(ball.Direction), 1e-9);
		assertEquals(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);
	}

	@Test
	public void hittingADangerSideFailsTheLevel() {
		side(100, 100, 100, 700, -1);
		move(90, 400, 5, 0);
		assertEquals(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);

		move(90, 400, 20, 0);
		assertEquals(GameBoardState.Failure, GameLevel.CurrentGameBoardState);
	}

	@Test
	public void aGrazingMoveEndsPastTheSideItJustHit() {
		side(100, 400, 300, 400, 0);
		// The ball starts 0.001 above a horizontal side, heading along it and very slightly down,
		// so it touches the side at once. It must still cover the full 100 to x 250, end on the
		// upper side and leave with a positive sine.
		BallParams ball = move(150, 400.001f, 100, -0.00002);
		assertEquals(250, ball.Position.x, 0.01);
		assertTrue(ball.Position.y >= 400);
		assertTrue(Math.sin(ball.Direction) > 0);
	}

	@Test
	public void afterABounceOnlyTheSideHitIsSkipped() {
		// A wall and, beyond it, a line crossing it: the ball bounces off the wall into the line.
		side(100, 300, 100, 600, 0);
		side(50, 415, 150, 415, 1);
		// At pi/4 from (90, 400), the ball meets the wall after about 10 in x and 10 in y, near y
		// 410, and turns back toward -x. The rest of its path of 30 reaches y 415 after about 7
		// more. Unless the index-1 line is still tested after the bounce, the ball ends above it.
		BallParams ball = move(90, 400, 30, Math.PI / 4);
		assertTrue(ball.Position.x < 100);
		assertTrue("went through the line: " + ball.Position.y, ball.Position.y < 415);
		assertTrue(Math.sin(ball.Direction) < 0);
	}
}

/*
 * Plays a level and then level 13 frame by frame: a stroke is drawn, the start button toggles
 * between design and active play, balls fall, bounce, drop off the board and are respawned, and a
 * tap flips gravity. until advances single frames while polling a condition, and assertAtStart
 * checks each ball's exact spawn point after every reset.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gameEngine.BallElement;
import gameEngine.GameBoardState;
import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing: start, bounces, gravity flip, reset, and the ways back to design mode. */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {

	@Test
	public void ballsFallBounceFlipAndReturnToDesignMode() {
		// Unlocks up to level 13 so toLevel can open it later in the test.
		GamePlayer.prefs().edit().putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 13).commit();
		GameActivity activity = GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		GameLevel level = (GameLevel) SceneManager.getInstance().mCurrentScene;
		List<BallElement> balls = ResourceManager.getInstance().ballEngine.Balls;
		GamePlayer.drag(120, 560, 20, 500, 4);
		// Line count after the drag, compared after the reset to show that design mode keeps the
		// drawn paths.
		int lines = level.lineList.size();

		GamePlayer.tap(60, 116);
		assertSame(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);
		assertEquals(1, GameLevel.CurrentHud.startButton.getCurrentTileIndex());
		BallElement ball = balls.get(0);
		// For four frames the ball only drops: y falls every frame while x stays exactly at its
		// spawn value 50.
		for (int i = 0; i < 4; i++) {
			float y = ball.getY();
			GamePlayer.frames(1);
			assertTrue(ball.getY() < y);
			assertEquals(50, ball.getX(), 0);
		}
		// Left past 45, then past 10, then back past 30, each within its frame budget: the ball is
		// pushed left and then turns back right.
		assertTrue(until(() -> ball.getX() < 45, 30));
		assertTrue(until(() -> ball.getX() < 10, 30));
		assertTrue(until(() -> ball.getX() > 30, 20));

		GamePlayer.tap(60, 116);
		assertSame(GameBoardState.GameDesign, GameLevel.CurrentGameBoardState);
		assertEquals(0, GameLevel.CurrentHud.startButton.getCurrentTileIndex());
		assertAtStart(balls, 50, 602);
		assertEquals(lines, GamePlayer.drawnSegments());
		for (Line line : level.lineList) {
			assertSame(level, line.getParent());
		}

		double drawn = GameLevel.PathsLength;
		GamePlayer.tap(60, 116);
		BallElement falling = balls.get(0);
		// With no tap the state returns to design by itself; the asserts then find the old ball
		// between y -20 and -40, detached, and replaced by a new one at the spawn.
		assertTrue(until(() -> GameLevel.CurrentGameBoardState == GameBoardState.GameDesign, 400));
		assertEquals(drawn, GameLevel.PathsLength, 0);
		assertTrue(falling.getY() < -20 && falling.getY() > -40);
		assertFalse(falling.hasParent());
		assertNotSame(falling, balls.get(0));
		assertAtStart(balls, 50, 602);

		GamePlayer.toLevel(activity, 324, 557);
		level = (GameLevel) SceneManager.getInstance().mCurrentScene;
		assertEquals(13, GameLevel.currentLevel);
		Sprite arrow = (Sprite) GamePlayer.child(level, ResourceManager.bigArrowTextureRegion);
		// Direction -1 goes with an unrotated arrow; the tap during play sets +1 and turns the
		// arrow by 180 degrees.
		assertEquals(-1, ResourceManager.getInstance().ballEngine.CurrentGravityDirection);
		assertEquals(0, arrow.getRotation(), 0);
		GamePlayer.tap(60, 116);
		BallElement rising = balls.get(0);
		GamePlayer.tap(240, 600);
		assertEquals(1, ResourceManager.getInstance().ballEngine.CurrentGravityDirection);
		assertEquals(180, arrow.getRotation(), 0);
		float y = rising.getY();
		GamePlayer.frames(30);
		assertTrue(rising.getY() > y);
		assertTrue(until(() -> GameLevel.CurrentGameBoardState == GameBoardState.GameDesign, 100));
		assertTrue(rising.getY() > 250 && rising.getY() < 450);
		assertAtStart(balls, 244, 244);
		assertEquals(0, arrow.getRotation(), 0);
	}

	/**
	 * The condition is checked before each frame and once after the last, so no frame runs if it
	 * already holds and one met on the final frame still counts.
	 */
	private static boolean until(BooleanSupplier pCondition, int pMaxFrames) {
		for (int i = 0; i < pMaxFrames && !pCondition.getAsBoolean(); i++) {
			GamePlayer.frames(1);
		}
		return pCondition.getAsBoolean();
	}

	/**
	 * Compares with zero delta; an empty list passes.
	 */
	private static void assertAtStart(List<BallElement> pBalls, float pX, float pY) {
		for (BallElement ball : pBalls) {
			assertEquals(pX, ball.getX(), 0);
			assertEquals(pY, ball.getY(), 0);
		}
	}
}

/*
 * Wins level 0 by play: a stroke is dragged, play starts, and frames run until the board leaves
 * the active state. The test then watches the success panel count up its bonuses, submits the
 * score and follows Next to level 1.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.swarmconnect.SwarmLeaderboard;

import gameEngine.GameBoardState;
import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import java.util.List;

import layers.SuccessLayer;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Winning a level: unlock and save, the success panel's bonuses, Submit and Next. */
@RunWith(RobolectricTestRunner.class)
public class WinningTest {

	@Test
	public void catchingEveryBallWinsUnlocksScoresAndMovesOn() {
		GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		GameLevel level = (GameLevel) SceneManager.getInstance().mCurrentScene;
		GamePlayer.drag(20, 540, 400, 470, 10);
		GamePlayer.tap(60, 116);
		// Runs at most 300 frames and stops as soon as the state changes; the assert after it
		// fails if the win did not come in time.
		for (int i = 0; i < 300 && GameLevel.CurrentGameBoardState == GameBoardState.GameActive; i++) {
			GamePlayer.frames(1);
		}
		assertSame(GameBoardState.Success, GameLevel.CurrentGameBoardState);
		assertEquals(1, ResourceManager.getInstance().maxAvailableLevel);
		assertEquals(1, GamePlayer.prefs().getInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 0));

		SuccessLayer layer = SuccessLayer.getInstance();
		assertSame(layer, SceneManager.getInstance().currentLayer);
		GamePlayer.frames(12);
		assertEquals(400, layer.getY(), 0);
		// Twelve frames after the win the panel is in place, but its first number is still
		// counting toward 100.
		int counting = Integer.parseInt(GamePlayer.texts(layer).get(0));
		assertTrue(counting < 100);
		GamePlayer.frames(80);
		assertEquals(100, SuccessLayer.LevelBonus);
		assertTrue(SuccessLayer.TimeBonus > 90 && SuccessLayer.TimeBonus < 100);
		int sum = SuccessLayer.LevelBonus + SuccessLayer.TimeBonus;
		// The labels are the level bonus, the time bonus and their sum, for example 100, 95 and
		// 195.
		assertEquals(List.of("100", "" + SuccessLayer.TimeBonus, "" + sum), GamePlayer.texts(layer));

		IEntity submit = GamePlayer.child(layer, ResourceManager.submitScoreButtonTextureRegion);
		// Two taps give one score on leaderboard 5817, so Submit records only once.
		GamePlayer.tap(submit);
		GamePlayer.tap(submit);
		assertEquals(List.of((float) sum), SwarmLeaderboard.getScores(5817));

		GamePlayer.tap(GamePlayer.child(layer, ResourceManager.nextButtonTextureRegion));
		GamePlayer.seconds(1.2f);
		assertFalse(SceneManager.getInstance().isLayerShown);
		assertNotSame(level, SceneManager.getInstance().mCurrentScene);
		assertTrue(SceneManager.getInstance().mCurrentScene instanceof GameLevel);
		assertEquals(1, GameLevel.currentLevel);
		assertSame(GameBoardState.GameDesign, GameLevel.CurrentGameBoardState);
		// currentLevel 1 is shown as "Level 2".
		assertTrue(GamePlayer.texts(GameLevel.CurrentHud).contains("Level 2"));
		assertEquals(1, GamePlayer.prefs().getInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, 0));
	}
}

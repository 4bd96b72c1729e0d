/*
 * Starts at saved level index 39, the 40th level since indices count from 0, and forces the board
 * to Success. The continue tap must then show EndGameLayer over the same level scene, with neither
 * the current level nor its saved value moved. The panel's OK then returns to the main menu with
 * the level's HUD removed and the music stopped. Each phase waits a fixed number of frames so the
 * layer or scene change finishes before the checks.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gameEngine.GameBoardState;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import layers.EndGameLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scenes.MainMenuManagedScene;

/** After the 40th level the end panel shows instead of a next level; its OK goes to the main menu, music stopped. */
@RunWith(RobolectricTestRunner.class)
public class EndOfGameRulesTest {

	@Test
	public void afterTheLastLevelTheEndPanelLeadsToTheMainMenu() {
		GamePlayer.prefs().edit()
				.putInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, 39)
				.putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 39)
				.commit();
		GameActivity activity = GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		GameLevel level = (GameLevel) SceneManager.getInstance().mCurrentScene;
		assertTrue(GamePlayer.musicPlaying(activity));

		// Success is set directly on the shared static board state rather than reached by play.
		// Half a second of frames lets the level react before the tap.
		GameLevel.CurrentGameBoardState = GameBoardState.Success;
		GamePlayer.seconds(0.5f);
		GamePlayer.tap(380, 315);
		GamePlayer.seconds(1);
		assertSame(EndGameLayer.getInstance(), SceneManager.getInstance().currentLayer);
		assertSame(level, SceneManager.getInstance().mCurrentScene);
		assertEquals(39, ResourceManager.getInstance().currentLevel);
		// Both the in-memory level and the saved one stay at 39, since no next level follows.
		assertEquals(39, GamePlayer.prefs().getInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, -1));

		GamePlayer.tap(380, 315);
		GamePlayer.seconds(0.5f);
		assertFalse(SceneManager.getInstance().isLayerShown);
		assertSame(MainMenuManagedScene.getInstance(), SceneManager.getInstance().mCurrentScene);
		assertSame(MainMenuManagedScene.getInstance(), ResourceManager.getInstance().engine.getScene());
		// The camera no longer holds a HUD, so none of the level's controls remain over the menu.
		assertFalse(ResourceManager.getInstance().engine.getCamera().hasHUD());
		assertFalse(GamePlayer.musicPlaying(activity));
	}
}

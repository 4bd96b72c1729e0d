/*
 * In the first level, Back opens GameMenuLayer, pauses the board and records GameActive as the
 * state to return to. The three menu choices are then checked in turn. Resume at (240, 472) hides
 * the layer and restores GameActive. Help at (240, 400) swaps in HelpLayer with the board still
 * paused, and its close at (360, 242) resumes. Main menu at (240, 328) leaves the level and stops
 * the music.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gameEngine.GameBoardState;

import helpers.GameLevel;
import helpers.SceneManager;

import layers.GameMenuLayer;
import layers.HelpLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scenes.MainMenuManagedScene;

/** Back in a level opens the game menu: resume, help and main menu. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void backPausesAndTheGameMenuResumesHelpsOrLeaves() {
		GameActivity activity = GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		// The tap at (60, 116) must leave the board active, so each pause below starts from
		// GameActive.
		GamePlayer.tap(60, 116);
		assertEquals(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);

		pause(activity);
		GamePlayer.tap(240, 472);
		GamePlayer.frames(10);
		assertFalse(SceneManager.getInstance().isLayerShown);
		assertEquals(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);

		pause(activity);
		GamePlayer.tap(240, 400);
		GamePlayer.frames(20);
		assertSame(HelpLayer.getInstance(), SceneManager.getInstance().currentLayer);
		assertEquals(GameBoardState.Paused, GameLevel.CurrentGameBoardState);
		GamePlayer.tap(360, 242);
		GamePlayer.frames(10);
		assertFalse(SceneManager.getInstance().isLayerShown);
		assertEquals(GameBoardState.GameActive, GameLevel.CurrentGameBoardState);

		assertTrue(GamePlayer.musicPlaying(activity));
		pause(activity);
		GamePlayer.tap(240, 328);
		GamePlayer.seconds(1);
		assertSame(MainMenuManagedScene.getInstance(), SceneManager.getInstance().mCurrentScene);
		assertFalse(GamePlayer.musicPlaying(activity));
	}

	/**
	 * Shared precondition for each menu choice: the menu is the current layer, the board is
	 * Paused, and the menu has saved GameActive to restore.
	 */
	private static void pause(GameActivity pActivity) {
		GamePlayer.back(pActivity);
		GamePlayer.frames(10);
		assertSame(GameMenuLayer.getInstance(), SceneManager.getInstance().currentLayer);
		assertEquals(GameBoardState.Paused, GameLevel.CurrentGameBoardState);
		assertEquals(GameBoardState.GameActive, GameMenuLayer.previousGameBoardState);
	}
}

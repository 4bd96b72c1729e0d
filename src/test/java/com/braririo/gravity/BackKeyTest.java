/*
 * Drives the game through GamePlayer and checks the back key twice. First, from the levels screen
 * it must return to the same main menu instance, unrebuilt, as both the engine's scene and
 * SceneManager's current scene. Second, after solving level 1, back on the success panel must save
 * the next level, return to the main menu and stop the music.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import layers.SuccessLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scenes.LevelManagedScene;
import scenes.MainMenuManagedScene;

/** Back key elsewhere: level screen to main menu; on the success panel, next level saved, main menu, music off. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	@Test
	public void backKeyLeavesTheLevelScreenAndTheSuccessPanel() {
		GameActivity activity = GamePlayer.startToMainMenu();
		ResourceManager rm = ResourceManager.getInstance();
		SceneManager sm = SceneManager.getInstance();
		// Taken before leaving, so a main menu rebuilt on return would show up as a changed child
		// count.
		int menuChildren = MainMenuManagedScene.getInstance().getChildCount();

		// The levels button. One second lets the scene switch finish.
		GamePlayer.tap(240, 520);
		GamePlayer.seconds(1);
		assertTrue(sm.mCurrentScene instanceof LevelManagedScene);
		GamePlayer.back(activity);
		assertSame(MainMenuManagedScene.getInstance(), rm.engine.getScene());
		assertSame(MainMenuManagedScene.getInstance(), sm.mCurrentScene);
		// The main menu comes back as it was, not built again.
		assertEquals(menuChildren, MainMenuManagedScene.getInstance().getChildCount());

		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		assertTrue(sm.mCurrentScene instanceof GameLevel);
		// Draws a line across the board in 10 drag steps. The tap at 60,116 then hits the start
		// button (x 60 on the small-screen row at y 116), and two seconds of play reach success.
		GamePlayer.drag(20, 500, 440, 400, 10);
		GamePlayer.tap(60, 116);
		GamePlayer.seconds(2);
		assertSame(SuccessLayer.getInstance(), sm.currentLayer);
		assertTrue(GamePlayer.musicPlaying(activity));

		GamePlayer.back(activity);
		GamePlayer.seconds(0.5f);
		assertFalse(sm.isLayerShown);
		// The next level's 0-based index, both in memory and in the stored preference. -1 is the
		// default used when the key is missing.
		assertEquals(1, rm.currentLevel);
		assertEquals(1, GamePlayer.prefs().getInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, -1));
		assertSame(MainMenuManagedScene.getInstance(), rm.engine.getScene());
		assertSame(MainMenuManagedScene.getInstance(), sm.mCurrentScene);
		assertFalse(GamePlayer.musicPlaying(activity));
	}
}

/*
 * Goes from the main menu to the level screen, where the banner is hidden. Its LevelSelector must
 * hold 40 tiles numbered 1 to 40, open up to the saved max reached plus one. A tap on a closed
 * tile changes nothing, and the back button returns to the main menu with the banner shown. An
 * open tile then starts a GameLevel and saves its index as the current level.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import helpers.GameLevel;
import helpers.LevelSelector;
import helpers.LevelSelectorButton;
import helpers.ResourceManager;
import helpers.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scenes.LevelManagedScene;
import scenes.MainMenuManagedScene;

/** Level screen: 40 tiles open up to the highest level reached + 1, back, and an open tile starts its level. */
@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest {

	@Test
	public void levelScreenShowsTilesGoesBackAndStartsAnOpenLevel() {
		// The saved value counts from 0 and tile numbers from 1, so max reached 2 opens tiles 1 to
		// 3 and leaves tile 4 closed.
		GamePlayer.prefs().edit().putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 2).commit();
		GamePlayer.startToMainMenu();
		ResourceManager rm = ResourceManager.getInstance();

		GamePlayer.tap(240, 520);
		GamePlayer.seconds(1);
		Scene scene = rm.engine.getScene();
		assertTrue(scene instanceof LevelManagedScene);
		assertSame(scene, SceneManager.getInstance().mCurrentScene);
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
		IEntity selector = null;
		for (int i = 0; i < scene.getChildCount(); i++) {
			// The selector is found by type among the scene's children; if none is found, selector
			// stays null.
			if (scene.getChildByIndex(i) instanceof LevelSelector) selector = scene.getChildByIndex(i);
		}
		assertEquals(40, selector.getChildCount());
		for (int i = 0; i < 40; i++) {
			LevelSelectorButton tile = (LevelSelectorButton) selector.getChildByIndex(i);
			assertEquals(i + 1, tile.Level);
			assertEquals("tile " + tile.Level, tile.Level <= 3, tile.mIsEnabled);
		}

		// (324, 725) is tile 4, which is closed, so the scene and current level 0 stay as they
		// were.
		GamePlayer.tap(324, 725);
		GamePlayer.seconds(1);
		assertSame(scene, SceneManager.getInstance().mCurrentScene);
		assertEquals(0, rm.currentLevel);

		// (240, 48) is the level screen's back button, near the bottom.
		GamePlayer.tap(240, 48);
		GamePlayer.frames(2);
		assertSame(MainMenuManagedScene.getInstance(), rm.engine.getScene());
		assertSame(MainMenuManagedScene.getInstance(), SceneManager.getInstance().mCurrentScene);
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());

		GamePlayer.tap(240, 520);
		GamePlayer.seconds(1);
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
		// (240, 725) is tile 3, level index 2, which is open. Starting it sets both GameLevel's
		// and ResourceManager's level, writes the index to preferences and shows the banner again.
		GamePlayer.tap(240, 725);
		GamePlayer.seconds(1);
		assertTrue(SceneManager.getInstance().mCurrentScene instanceof GameLevel);
		assertEquals(2, GameLevel.currentLevel);
		assertEquals(2, rm.currentLevel);
		assertEquals(2, GamePlayer.prefs().getInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, -1));
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
	}
}

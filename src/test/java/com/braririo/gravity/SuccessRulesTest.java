/*
 * Forces three wins in a row from saved level 3 by setting the board state to Success directly.
 * Each time it presses Next on the success panel and counts interstitials through InterstitialAd's
 * shown count. A last round presses Back right after Next, to check that the level advances
 * exactly once and that the panel still appears on the following win.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.InterstitialAd;

import gameEngine.GameBoardState;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import java.lang.reflect.Field;

import layers.SuccessLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scenes.MainMenuManagedScene;

/** Leaving the success panel: an interstitial after even levels above 3, then the next level. */
@RunWith(RobolectricTestRunner.class)
public class SuccessRulesTest {

	/**
	 * The ad object is a private field of ResourceManager, so it is read by reflection; the count
	 * adds up over the whole test.
	 */
	private static int interstitialsShown() throws Exception {
		Field field = ResourceManager.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		return ((InterstitialAd) field.get(ResourceManager.getInstance())).getShownCount();
	}

	@Test
	public void nextShowsAnInterstitialAfterEvenLevelsAboveThreeAndAdvances() throws Exception {
		GamePlayer.prefs().edit()
				.putInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, 3)
				.putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 3)
				.commit();
		GameActivity activity = GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);

		// Running totals after levels 3, 4 and 5: none after 3, one after 4, and still one after
		// 5.
		int[] expectedShown = {0, 1, 1};
		for (int i = 0; i < expectedShown.length; i++) {
			GameLevel level = (GameLevel) SceneManager.getInstance().mCurrentScene;
			assertEquals(3 + i, GameLevel.currentLevel);
			// Setting the state skips play; half a second lets the success panel come up.
			GameLevel.CurrentGameBoardState = GameBoardState.Success;
			GamePlayer.seconds(0.5f);
			assertSame(SuccessLayer.getInstance(), SceneManager.getInstance().currentLayer);
			GamePlayer.tap(380, 315);
			GamePlayer.seconds(1.5f);
			assertEquals("after level " + (3 + i), expectedShown[i], interstitialsShown());
			// Next raises the level by one, both in memory and in preferences, and builds a new
			// scene.
			assertEquals(4 + i, ResourceManager.getInstance().currentLevel);
			assertEquals(4 + i, GamePlayer.prefs().getInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, -1));
			assertNotSame(level, SceneManager.getInstance().mCurrentScene);
		}
		assertEquals(6, GamePlayer.prefs().getInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, -1));
		assertEquals(6, GameLevel.currentLevel);
		assertEquals(GameBoardState.GameDesign, GameLevel.CurrentGameBoardState);

		// Back while the panel slides out after Next: the level moves on once, to the main menu,
		// and the next win shows the panel again.
		GameLevel.CurrentGameBoardState = GameBoardState.Success;
		GamePlayer.seconds(0.5f);
		GamePlayer.tap(380, 315);
		GamePlayer.back(activity);
		GamePlayer.seconds(1.5f);
		assertSame(MainMenuManagedScene.getInstance(), SceneManager.getInstance().mCurrentScene);
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		GameLevel.CurrentGameBoardState = GameBoardState.Success;
		GamePlayer.seconds(0.5f);
		assertSame(SuccessLayer.getInstance(), SceneManager.getInstance().currentLayer);
		assertEquals(7, ResourceManager.getInstance().currentLevel);
	}
}

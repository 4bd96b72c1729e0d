/*
 * Runs the bonus panel from the level with index 6, where the bonus button is visible. Spending
 * the single held bonus sets bonus mode, lifts the length limit, and stores "lbon6", and a second
 * spend with none left changes nothing. Rating with no network shows a dialog and grants nothing.
 * Rating while online opens a view intent, grants two bonuses once and stores the rated flag. The
 * test then replays the level to see the bonus read back, and checks that level index 5 has no
 * bonus button.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import layers.BonusLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The bonus panel spends a bonus on a level and gives two, once, for rating online. */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {

	@Test
	public void spendsABonusOnTheLevelAndGivesTwoForRatingOnline() throws Exception {
		SharedPreferences prefs = GamePlayer.prefs();
		// Stores 6 as both current and highest level, so Play opens level index 6.
		prefs.edit().putInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, 6)
				.putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 6).commit();
		GameActivity activity = GamePlayer.startToMainMenu();
		ResourceManager rm = ResourceManager.getInstance();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		GameLevel level = GameLevel.CurrentHud.gameLevel;
		assertTrue(GameLevel.CurrentHud.bonusButton.isVisible());
		assertFalse(level.BonusMode);
		// The test expects one bonus held before any is spent.
		assertEquals(1, rm.hintCount);

		// The bonus button sits at x 420 on the row at y 116.
		GamePlayer.tap(420, 116);
		GamePlayer.frames(10);
		assertSame(BonusLayer.getInstance(), SceneManager.getInstance().currentLayer);
		// The panel's use button. The count drops from 1 to 0 and is saved at once.
		GamePlayer.tap(240, 420);
		assertEquals(0, rm.hintCount);
		assertEquals(0, prefs.getInt(GameActivity.SHARED_PREFS_ACTIVITY_HINT_COUNT, -1));
		assertTrue(level.BonusMode);
		assertEquals("No limit", GamePlayer.lengthText());
		assertTrue(prefs.getBoolean("lbon6", false));
		// With no bonuses left, a second tap leaves the count at 0.
		GamePlayer.tap(240, 420);
		assertEquals(0, rm.hintCount);

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network. The rate button must show an alert, start no activity and grant
		// nothing.
		shadowOf(cm).setActiveNetworkInfo(null);
		GamePlayer.tap(240, 340);
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, rm.hintCount);

		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Connected over Wi-Fi, the same tap opens a view intent and adds two bonuses, taking the
		// count from 0 to 2.
		GamePlayer.tap(240, 340);
		ShadowLooper.idleMainLooper();
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals(2, rm.hintCount);
		assertEquals(2, prefs.getInt(GameActivity.SHARED_PREFS_ACTIVITY_HINT_COUNT, -1));
		assertTrue(prefs.getBoolean(GameActivity.SHARED_PREFS_ACTIVITY_RATED, false));
		// A third tap after rating starts nothing and keeps the count at 2, because the reward is
		// given only once.
		GamePlayer.tap(240, 340);
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(2, rm.hintCount);

		// Close, leave for the main menu and play again: the level reads its bonus back.
		GamePlayer.tap(389, 264);
		GamePlayer.frames(10);
		GamePlayer.back(activity);
		GamePlayer.frames(10);
		GamePlayer.tap(240, 328);
		GamePlayer.seconds(1);
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		// A new GameLevel instance, so BonusMode here must come from the stored bonus rather than
		// from the earlier object.
		assertTrue(GameLevel.CurrentHud.gameLevel != level);
		assertTrue(GameLevel.CurrentHud.gameLevel.BonusMode);
		assertEquals("No limit", GamePlayer.lengthText());

		// Below index 6 there is no bonus button: level 6 (index 5) from the level screen.
		GamePlayer.toLevel(activity, 72, 641);
		assertEquals(5, GameLevel.currentLevel);
		assertFalse(GameLevel.CurrentHud.bonusButton.isVisible());
	}
}

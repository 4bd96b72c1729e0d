/*
 * Starts at level index 7, whose limit is 300, with one hint saved. Each straight single-step drag
 * adds one segment of known length. The drag that brings PathsLength exactly to 300 keeps no line
 * and adds no segment. After the bonus is turned on, the same drag is kept and the HUD shows No
 * limit.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The line length limit: a segment reaching it is refused, unless the level's bonus is used. */
@RunWith(RobolectricTestRunner.class)
public class LengthLimitRulesTest {

	@Test
	public void aSegmentReachingTheLimitIsRefusedUnlessInBonusMode() throws Exception {
		GamePlayer.prefs().edit()
				.putInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, 7)
				.putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 7)
				.putInt(GameActivity.SHARED_PREFS_ACTIVITY_HINT_COUNT, 1)
				.commit();
		GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		GameLevel level = (GameLevel) SceneManager.getInstance().mCurrentScene;
		assertEquals(300, GameLevel.MaxPathLength, 0);
		int segments = ResourceManager.getInstance().levelGenerator.AllSegments.size();

		// A one-step drag makes a single segment of 240, which is 80% of 300.
		GamePlayer.drag(90, 400, 330, 400, 1);
		assertEquals(240, GameLevel.PathsLength, 1e-3);
		assertEquals("80%", GamePlayer.lengthText());
		// 240 + 60 would reach the limit of 300 exactly.
		GamePlayer.drag(330, 400, 390, 400, 1);
		assertEquals(300, GameLevel.PathsLength, 1e-3);
		assertEquals("100%", GamePlayer.lengthText());
		assertEquals(1, level.lineList.size());
		// After two drags only one line exists, and the segment list has grown by one.
		assertEquals(segments + 1, ResourceManager.getInstance().levelGenerator.AllSegments.size());

		// These three taps turn on the level's bonus with one hint saved. Afterwards BonusMode
		// must be set and no layer shown.
		GamePlayer.tap(420, 116);
		GamePlayer.seconds(0.3f);
		GamePlayer.tap(240, 420);
		GamePlayer.tap(389, 264);
		GamePlayer.seconds(0.3f);
		assertTrue(level.BonusMode);
		assertEquals(false, SceneManager.getInstance().isLayerShown);

		// The same 60-unit drag is now kept: 300 + 60 = 360, and a second line exists.
		GamePlayer.drag(330, 400, 390, 400, 1);
		assertEquals(360, GameLevel.PathsLength, 1e-3);
		assertEquals("No limit", GamePlayer.lengthText());
		assertEquals(2, level.lineList.size());
	}
}

/*
 * Checks GameLevel's two score functions directly on a level built with new GameLevel(0), with no
 * game started.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;

import helpers.GameLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameLevel's scores: the level score and the time score. */
@RunWith(RobolectricTestRunner.class)
public class GameLevelRulesTest {
	private final GameLevel level = new GameLevel(0);

	@Test
	public void theLevelScoreIsHundredPerLevelWithABonusAtForty() {
		// The score is 100 per level counted from 1, so index 4 gives 500 and index 39 gives 4000.
		// Index 40 gives 4100 plus 2000, which is 6100.
		assertEquals(100, level.GetLevelScore(0));
		assertEquals(500, level.GetLevelScore(4));
		assertEquals(4000, level.GetLevelScore(39));
		assertEquals(6100, level.GetLevelScore(40));
	}

	@Test
	public void theTimeScoreFallsBy16PerThousandUpdatesAndStopsAtZero() {
		// The score is 100 minus 16 per 1000 updates: 1000 gives 84 and 6000 gives 4. From 6250
		// on, where the fall reaches exactly 100, it stays at 0 rather than going negative.
		assertEquals(100, level.GetTimeScore(0));
		assertEquals(84, level.GetTimeScore(1000));
		assertEquals(4, level.GetTimeScore(6000));
		assertEquals(0, level.GetTimeScore(6250));
		assertEquals(0, level.GetTimeScore(7000));
		assertEquals(0, level.GetTimeScore(1000000));
	}
}

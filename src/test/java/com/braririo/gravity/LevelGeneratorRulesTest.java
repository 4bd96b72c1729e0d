/*
 * Reads level data from the shared ResourceManager's LevelGenerator. Play indices map to design
 * levels in a priority order, so the length and gravity at an index are those of the design level
 * played there. An id the generator doesn't know yields gravity 1 and length 0. generateOnlyBalls
 * stores the gravity negated in BallEngine and adds no balls for it.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gameEngine.BallEngine;
import gameEngine.LevelGenerator;

import helpers.ResourceManager;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LevelGenerator's rules: the play order, the stored gravity sign and unknown level ids. */
@RunWith(RobolectricTestRunner.class)
public class LevelGeneratorRulesTest {
	private final LevelGenerator generator = ResourceManager.getInstance().levelGenerator;

	@Test
	public void levelsArePlayedInPriorityOrder() {
		assertEquals(1500, generator.GetLevelLineLength(0), 0);
		// Index 3 plays design level 17 (300), not design 4 (400).
		assertEquals(300, generator.GetLevelLineLength(3), 0);
		// Index 21 plays design level 40, the only one with 100.
		assertEquals(100, generator.GetLevelLineLength(21), 0);
		// Index 20 plays design level 5, whose gravity is -1.
		assertEquals(-1, generator.GetLevelGravity(20));
		assertEquals(1, generator.GetLevelGravity(19));
	}

	@Test
	public void anUnknownLevelHasGravityOneNoLengthAndNoBallsAndGravityIsStoredNegated() {
		BallEngine balls = ResourceManager.getInstance().ballEngine;
		// Set to 1 first, so a -1 afterwards can only come from generateOnlyBalls storing the
		// gravity of 1 negated.
		balls.CurrentGravityDirection = 1;
		assertEquals(1, generator.GetLevelGravity(-5));
		assertEquals(0, generator.GetLevelLineLength(-5), 0);

		// The scene is new and unattached; only BallEngine's state is checked afterwards.
		generator.generateOnlyBalls(new Scene(), -5);
		assertEquals(-1, balls.CurrentGravityDirection);
		assertTrue(balls.Balls.isEmpty());
	}
}

/*
 * Plays the first level through GamePlayer's touches. Each drag must add Line entities attached to
 * the level and the same number of player segments (Index 1) to the generator, while the HUD
 * percentage tracks the length used against the level's 1500. Drags beyond the limit add nothing
 * and play the error sound, and the Clear tap detaches every line and resets the count. The steps
 * share one game state, so each check depends on the drags made before it.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.primitive.Line;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawing lines in a level, the length limit with its error sound, and Clear. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

	@Test
	public void dragsDrawLinesUpToTheLevelsLengthAndClearRemovesThem() {
		GameActivity activity = GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		GameLevel level = (GameLevel) SceneManager.getInstance().mCurrentScene;
		assertEquals(1500, ResourceManager.getInstance().levelGenerator.GetLevelLineLength(0), 0);
		assertEquals("0%", GamePlayer.lengthText());

		// A 150-unit drag in 10 steps gives 10 segments, and 150 of 1500 shows as 10%.
		GamePlayer.drag(90, 400, 240, 400, 10);
		assertEquals(10, level.lineList.size());
		for (Line line : level.lineList) {
			assertSame(level, line.getParent());
		}
		assertEquals(10, GamePlayer.drawnSegments());
		assertEquals("10%", GamePlayer.lengthText());

		// The error sound is found by its asset path. Its play count is read before the long
		// drags, so the later check sees only new plays.
		Sound error = null;
		for (Sound sound : activity.getSoundManager().getSounds()) {
			if (sound.getAssetPath().equals("sounds/error.mp3")) error = sound;
		}
		int errors = error.getPlayCount();
		// Four 450-unit drags, at y 700, 600, 500 and 400, ask for 1800 more units, well past what
		// is left of 1500.
		for (int y = 700; y > 300; y -= 100) {
			GamePlayer.drag(15, y, 465, y, 10);
		}
		int lines = level.lineList.size();
		assertEquals(lines, GamePlayer.drawnSegments());
		assertEquals("100%", GamePlayer.lengthText());
		assertTrue(error.getPlayCount() > errors);
		// Once the HUD reads 100%, a further drag adds no line and leaves the text unchanged.
		GamePlayer.drag(15, 250, 465, 250, 10);
		assertEquals(lines, level.lineList.size());
		assertEquals("100%", GamePlayer.lengthText());

		GamePlayer.tap(150, 116);
		for (Line line : level.lineList) {
			assertFalse(line.hasParent());
		}
		assertEquals(0, GamePlayer.drawnSegments());
		assertEquals("0%", GamePlayer.lengthText());
		// Drawing works again after Clear, and the percentage counts up again from zero.
		GamePlayer.drag(90, 400, 240, 400, 10);
		assertEquals("10%", GamePlayer.lengthText());
	}
}

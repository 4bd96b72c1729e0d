/*
 * Checks that saved progress leads from the main menu to a fully built level, through one tap and
 * one second of simulated time. The loading text comes first, then one Line per generated segment,
 * the portal sprite, balls parented to the level, its HUD on the camera and music playing.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gameEngine.BallElement;
import gameEngine.LevelGenerator;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play: the main menu's Play opens the saved current level after a loading screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	@Test
	public void playShowsLoadingThenTheSavedLevelWithHudAndMusic() {
		// Written before the activity starts, so the saved level is in place when Play is tapped;
		// the zero-based index 2 appears as "Level 3" in the HUD below.
		GamePlayer.prefs().edit()
				.putInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, 2)
				.putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 2)
				.commit();
		GameActivity activity = GamePlayer.startToMainMenu();
		ResourceManager rm = ResourceManager.getInstance();

		GamePlayer.tap(240, 670);
		// Right after the tap the engine's scene is already the level, with the loading text as
		// its child scene, so this cast holds before loading ends.
		GameLevel level = (GameLevel) rm.engine.getScene();
		assertEquals("Loading...", ((Text) level.getChildScene().getChildByIndex(0)).getText().toString());

		GamePlayer.seconds(1);
		assertSame(level, SceneManager.getInstance().mCurrentScene);
		assertFalse(level.hasChildScene());
		assertEquals(2, GameLevel.currentLevel);
		LevelGenerator generator = rm.levelGenerator;
		assertEquals(0, generator.AllSegments.get(0).Index);
		List<Line> lines = new ArrayList<>();
		boolean hasCatch = false;
		for (int i = 0; i < level.getChildCount(); i++) {
			IEntity child = level.getChildByIndex(i);
			if (child instanceof Line) lines.add((Line) child);
			// A sprite counts as the portal only when it holds the very same texture region
			// object, hence == rather than equals.
			hasCatch |= child instanceof Sprite && ((Sprite) child).getTextureRegion() == ResourceManager.portalTextureRegion;
		}
		assertEquals(generator.AllSegments.size(), lines.size());
		assertTrue(hasCatch);
		assertFalse(rm.ballEngine.Balls.isEmpty());
		for (BallElement ball : rm.ballEngine.Balls) assertSame(level, ball.getParent());
		assertSame(level.GameHud, rm.engine.getCamera().getHUD());
		assertTrue(GamePlayer.texts(level.GameHud).contains("Level 3"));
		assertTrue(GamePlayer.musicPlaying(activity));
	}
}

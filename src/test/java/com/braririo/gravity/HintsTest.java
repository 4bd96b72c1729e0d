/*
 * Opens level indices 0 to 3 in turn: index 0 from the main menu's level button, the rest through
 * toLevel to the next tiles. For each, it checks which hint sprites the current scene holds,
 * matched by texture region. On a hinted level the hints start fully opaque, stay so without
 * input, and are gone within a second after the first tap. Index 3 has no hints. Saving max
 * reached 3 makes the tiles tapped here open.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hints of levels 1 to 3, which fade at the first touch; none on other levels. */
@RunWith(RobolectricTestRunner.class)
public class HintsTest {

	@Test
	public void firstLevelsShowHintsThatFadeAtTheFirstTouch() {
		GamePlayer.prefs().edit().putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 3).commit();
		GameActivity activity = GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		assertHintsFade(ResourceManager.hint1aTextureRegion, ResourceManager.hint1bTextureRegion);

		// Tiles along the row at y 725 are 84 apart: 156 is the second tile (index 1), 240 the
		// third and 324 the fourth.
		GamePlayer.toLevel(activity, 156, 725);
		assertEquals(1, GameLevel.currentLevel);
		assertHintsFade(ResourceManager.hint2TextureRegion);

		GamePlayer.toLevel(activity, 240, 725);
		assertEquals(2, GameLevel.currentLevel);
		assertHintsFade(ResourceManager.hint3TextureRegion);

		GamePlayer.toLevel(activity, 324, 725);
		assertEquals(3, GameLevel.currentLevel);
		assertEquals(0, hints().size());
	}

	/**
	 * Checks that the hints on screen use exactly pRegions, then that they fade out after one tap.
	 */
	private static void assertHintsFade(Object... pRegions) {
		List<Sprite> hints = hints();
		// Order matters: the sprites are compared with pRegions in child order.
		assertEquals(pRegions.length, hints.size());
		for (int i = 0; i < hints.size(); i++) {
			assertEquals(pRegions[i], hints.get(i).getTextureRegion());
			assertEquals(1, hints.get(i).getAlpha(), 0);
		}
		// A second with no touch leaves the first hint opaque, so the fade waits for input rather
		// than for time.
		GamePlayer.seconds(1);
		assertEquals(1, hints.get(0).getAlpha(), 0);
		// 0.3 s after this tap every hint is partly faded, and 0.9 s after it all are at alpha 0.
		GamePlayer.tap(240, 300);
		GamePlayer.seconds(0.3f);
		for (Sprite hint : hints) {
			assertTrue(hint.getAlpha() > 0 && hint.getAlpha() < 1);
		}
		GamePlayer.seconds(0.6f);
		for (Sprite hint : hints) {
			assertEquals(0, hint.getAlpha(), 0);
		}
	}

	/** The hint sprites attached to the current level. */
	private static List<Sprite> hints() {
		// Only these four regions count as hints, so the level's other sprites are ignored.
		List<Object> regions = List.of(ResourceManager.hint1aTextureRegion, ResourceManager.hint1bTextureRegion,
				ResourceManager.hint2TextureRegion, ResourceManager.hint3TextureRegion);
		IEntity level = SceneManager.getInstance().mCurrentScene;
		List<Sprite> hints = new ArrayList<>();
		for (int i = 0; i < level.getChildCount(); i++) {
			IEntity child = level.getChildByIndex(i);
			if (child instanceof Sprite && regions.contains(((Sprite) child).getTextureRegion())) hints.add((Sprite) child);
		}
		return hints;
	}
}

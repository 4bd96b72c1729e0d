/*
 * Seeds saved preferences, builds GameActivity with Robolectric and checks the state right after
 * setup. The splash scene shows, and the frame layout holds the render surface at child 0 and the
 * banner at child 1, visible and with a request made. Swarm is initialised with this activity. The
 * mute flags and level counters are read from preferences into SFXManager and ResourceManager.
 * Stepping frames then shows the splash still up at 1.5 seconds and replaced by the main menu by
 * 2.1.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.swarmconnect.Swarm;

import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scenes.MainMenuManagedScene;
import scenes.SplashScreens;

/** The start: splash, then the main menu; the banner; what was saved is read. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startsOnTheSplashThenShowsTheMainMenuWithTheSavedProgress() {
		// The values are distinct, so each check below can only pass if its own key was read.
		GamePlayer.prefs().edit()
				.putInt(GameActivity.SHARED_PREFS_MUSIC_MUTED, 1)
				.putInt(GameActivity.SHARED_PREFS_SOUNDS_MUTED, 1)
				.putInt(GameActivity.SHARED_PREFS_LEVEL_CURRENT, 4)
				.putInt(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, 7)
				.putInt(GameActivity.SHARED_PREFS_ACTIVITY_HINT_COUNT, 3)
				.commit();

		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

		assertTrue(ResourceManager.getInstance().engine.getScene() instanceof SplashScreens);
		assertSame(GameActivity.adView, GameActivity.mFrameLayout.getChildAt(1));
		assertSame(GamePlayer.surface(), GameActivity.mFrameLayout.getChildAt(0));
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
		assertNotNull(GameActivity.adView.getLastRequest());
		assertSame(activity, Swarm.getInitActivity());
		assertTrue(SFXManager.isMusicMuted());
		assertTrue(SFXManager.isSoundMuted());
		assertEquals(4, ResourceManager.getInstance().currentLevel);
		assertEquals(7, ResourceManager.getInstance().maxAvailableLevel);
		assertEquals(3, ResourceManager.getInstance().hintCount);

		// 90 frames and then 36 more bracket the end of the splash: still shown at frame 90, gone
		// by frame 126. The 2.2 s in startToMainMenu, 132 frames, is past it.
		GamePlayer.seconds(1.5f);
		assertTrue(ResourceManager.getInstance().engine.getScene() instanceof SplashScreens);
		GamePlayer.seconds(0.6f);
		assertSame(MainMenuManagedScene.getInstance(), ResourceManager.getInstance().engine.getScene());
		assertSame(MainMenuManagedScene.getInstance(), SceneManager.getInstance().mCurrentScene);
		assertSame(activity, ResourceManager.getInstance().gameActivity);
	}
}

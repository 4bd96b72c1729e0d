/*
 * Drives the activity through Robolectric's ActivityController. A pause and resume on the main
 * menu leave the music off, while in a level pause stops it and resume restarts it. The banner is
 * hidden by hand before the last resume and must be VISIBLE again afterwards.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Leaving the app stops the music; coming back to a level plays it and shows the banner. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

	@Test
	public void pauseStopsTheMusicAndResumeInALevelRestartsItWithTheBanner() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity activity = controller.get();
		GamePlayer.seconds(2.2f);
		controller.pause();
		controller.resume();
		assertFalse(GamePlayer.musicPlaying(activity));

		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		assertTrue(GamePlayer.musicPlaying(activity));
		controller.pause();
		assertFalse(GamePlayer.musicPlaying(activity));

		// The banner was hidden while the game was away.
		GameActivity.adView.setVisibility(View.GONE);
		controller.resume();
		// Queued main-thread tasks run before the checks, so any change they post is in place.
		ShadowLooper.idleMainLooper();
		assertTrue(GamePlayer.musicPlaying(activity));
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
	}
}

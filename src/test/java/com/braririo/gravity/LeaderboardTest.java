/*
 * Opens the main menu and checks that no leaderboard has been shown yet. It then taps the button
 * at (240, 595) and expects the last Swarm leaderboard shown to be 5817.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.swarmconnect.SwarmLeaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaderboard: the main menu's Leaderboard button shows board 5817. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

	@Test
	public void leaderboardButtonShowsBoard5817() {
		GamePlayer.startToMainMenu();
		assertNull(SwarmLeaderboard.getLastShownLeaderboard());

		GamePlayer.tap(240, 595);
		assertEquals(Integer.valueOf(5817), SwarmLeaderboard.getLastShownLeaderboard());
	}
}

/* Stand-in for the Swarm SDK's SwarmLeaderboard: scores kept in memory, boards written to the log. */
package com.swarmconnect;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SwarmLeaderboard {
    private static final String TAG = "SwarmLeaderboard";
    private static final Map<Integer, List<Float>> BOARDS = new HashMap<>();
    private static Integer lastShownLeaderboard;

    private SwarmLeaderboard() {
    }

    /**
     * Every call appends to a static in-memory list, duplicates included; the real SDK sends the
     * score to the Swarm server instead.
     */
    public static synchronized void submitScore(int leaderboardId, float score) {
        BOARDS.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }

    public static synchronized void showLeaderboard(int leaderboardId) {
        lastShownLeaderboard = leaderboardId;
        List<Float> scores = getScores(leaderboardId);
        Log.i(TAG, "Leaderboard " + leaderboardId + ": " + scores.size() + " score(s)");
        for (int i = 0; i < scores.size(); i++) {
            Log.i(TAG, (i + 1) + ". " + scores.get(i));
        }
    }

    /** A copy of the board's scores, best first. */
    public static synchronized List<Float> getScores(int leaderboardId) {
        List<Float> scores = new ArrayList<>(BOARDS.getOrDefault(leaderboardId, Collections.emptyList()));
        scores.sort(Collections.reverseOrder());
        return scores;
    }

    /** The board last asked for, or null if none was. */
    public static synchronized Integer getLastShownLeaderboard() {
        return lastShownLeaderboard;
    }
}

// Stand-in for the games service's client (the sign-in and games services are not rebuilt): it
// keeps the best score submitted to each leaderboard on this device.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class GamesClient {
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
	public static final String EXTRA_BEST_SCORE = "bestScore";

	private final Map<String, Long> bestScores = new HashMap<String, Long>();

	/**
	 * Keeps the highest score locally; the real client submits it to the service.
	 */
	public void submitScore(String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		Long best = bestScores.get(leaderboardId);
		if (best != null) {
			intent.putExtra(EXTRA_BEST_SCORE, best.longValue());
		}
		return intent;
	}
}

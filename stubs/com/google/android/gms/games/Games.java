// Stand-in for Play Games: scores and achievements are kept on the device, and the screens' intents carry them.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class Games {
	public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
	public static final AchievementsApi Achievements = new AchievementsApi();

	public static class LeaderboardsApi {
		private final HashMap<String, Long> best = new HashMap<>();

		/**
		 * Keeps each board's best in memory; Play Games sends scores to its servers.
		 */
		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Long old = best.get(leaderboardId);
			if (old == null || score > old)
				best.put(leaderboardId, score);
		}

		public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
					.putExtra("leaderboardId", leaderboardId).putExtra("score", best.get(leaderboardId));
		}
	}

	public static class AchievementsApi {
		private final ArrayList<String> unlocked = new ArrayList<>();
		private final HashMap<String, Integer> steps = new HashMap<>();

		public void unlock(GoogleApiClient client, String id) {
			if (!unlocked.contains(id))
				unlocked.add(id);
		}

		public void increment(GoogleApiClient client, String id, int numSteps) {
			steps.merge(id, numSteps, Integer::sum);
		}

		/**
		 * The extras carry the stored progress, which Play Games' screen loads from its servers.
		 */
		public Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
					.putStringArrayListExtra("unlocked", new ArrayList<>(unlocked)).putExtra("steps", new HashMap<>(steps));
		}
	}
}

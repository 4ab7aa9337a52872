/*
 * Checks the Play Games jobs against the stub client and Games API. Sign-in connects the client,
 * nothing is recorded while signed out, leaderboards keep only the best score, and achievements
 * unlock once and add up their increments. The leaderboard and achievement screens are started for
 * a result with request code 5001. nextScreen checks that code before taking the intent, whose
 * extras carry what the stub stored.
 */
package com.melmetix.zoo.bubble.city;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.manager.AndroidManager;

import java.util.Map;

import org.junit.Test;

public class PlayGamesJobsTest extends LaunchedGameTest {
	private Intent nextScreen() {
		assertEquals(5001, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	@Test
	public void signInConnectsThePlayer() {
		assertFalse(activity.getApiClient().isConnected());
		AndroidManager.gameServicesSignIn();
		assertTrue(activity.getApiClient().isConnected());
	}

	@Test
	public void signedOutNothingIsSubmittedOrShown() {
		AndroidManager.updateTopScoreLeaderboard("all-time-leaderboard-id", 900);
		AndroidManager.submitAchievement("signed-out-achievement");
		AndroidManager.showLeaderboards();
		assertNull(shadowOf(activity).getNextStartedActivity());
		AndroidManager.gameServicesSignIn();
		AndroidManager.showLeaderboards();
		// The 900 was sent while signed out, so the board shown after sign-in must not hold it.
		assertNotEquals(900, nextScreen().getLongExtra("score", -1));
		DragonPuzzleBobble.showAchievements();
		assertFalse(nextScreen().getStringArrayListExtra("unlocked").contains("signed-out-achievement"));
	}

	@Test
	public void leaderboardsShowOnlyTheBestScore() {
		AndroidManager.gameServicesSignIn();
		for (int score : new int[] { 30, 70, 50 })
			AndroidManager.updateTopScoreLeaderboard("all-time-leaderboard-id", score);
		AndroidManager.showLeaderboards();
		Intent leaderboard = nextScreen();
		assertEquals("all-time-leaderboard-id", leaderboard.getStringExtra("leaderboardId"));
		// Scores arrive as 30, 70, then 50: 70 replaces 30, and 50 is below 70 and is dropped, so
		// the screen shows 70.
		assertEquals(70, leaderboard.getLongExtra("score", -1));
		// Only one screen was started.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void achievementsAreUnlockedAndIncremented() {
		AndroidManager.gameServicesSignIn();
		AndroidManager.submitAchievement("first-win");
		DragonPuzzleBobble.updateAchievement("bubbles-popped", 5);
		DragonPuzzleBobble.updateAchievement("bubbles-popped", 3);
		DragonPuzzleBobble.showAchievements();
		Intent achievements = nextScreen();
		assertTrue(achievements.getStringArrayListExtra("unlocked").contains("first-win"));
		// Increments add up: 5 + 3 gives 8 steps.
		assertEquals(8, ((Map<?, ?>) achievements.getSerializableExtra("steps")).get("bubbles-popped"));
	}
}

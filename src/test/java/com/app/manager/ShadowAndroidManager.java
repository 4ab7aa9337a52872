/*
 * A Robolectric shadow in which each method appends its name, a space and its argument to calls,
 * so tests compare that list with the callbacks they expect, such as ["videoReward 10"].
 */
package com.app.manager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Plays the C++ game's part: records each call of AndroidManager's native methods.
@Implements(AndroidManager.class)
public class ShadowAndroidManager {
	/**
	 * Static, so it is shared across tests; LaunchedGameTest.launch clears it before each test.
	 */
	public static final List<String> calls = new ArrayList<>();

	@Implementation
	protected static void videoReward(String item) {
		calls.add("videoReward " + item);
	}

	@Implementation
	protected static void resumeBackgroundMusicFromVideoChartboost() {
		calls.add("resumeBackgroundMusicFromVideoChartboost");
	}

	@Implementation
	protected static void jniOnComplete(String productId) {
		calls.add("jniOnComplete " + productId);
	}

	@Implementation
	protected static void jniOnCancel() {
		calls.add("jniOnCancel");
	}
}

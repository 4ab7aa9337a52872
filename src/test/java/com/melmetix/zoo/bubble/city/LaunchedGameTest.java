/*
 * The base for the job tests. Before each test, launch clears the recorded native calls and drives
 * a fresh DragonPuzzleBobble through create, start and resume. logs returns one tag's messages in
 * the order they were logged.
 */
package com.melmetix.zoo.bubble.city;

import com.app.manager.ShadowAndroidManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The game's jobs are tried on the activity as Android launches it.
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGameTest {
	protected DragonPuzzleBobble activity;

	@Before
	public void launch() {
		ShadowAndroidManager.calls.clear();
		// Subclasses call launch again to relaunch after changing device state, as AdJobsTest does
		// when it goes offline.
		activity = Robolectric.setupActivity(DragonPuzzleBobble.class);
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}
}

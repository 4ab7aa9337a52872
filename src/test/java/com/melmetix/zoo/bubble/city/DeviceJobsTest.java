/*
 * Checks AndroidManager's device jobs on the launched game through Robolectric's shadows.
 * Vibration is read from the shadow of AndroidManager.vibrator, and openUrl and shareTheGame are
 * read from the next activity the game starts.
 */
package com.melmetix.zoo.bubble.city;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.manager.AndroidManager;

import org.junit.Test;

public class DeviceJobsTest extends LaunchedGameTest {
	@Test
	public void vibrationVibratesFor200Milliseconds() {
		AndroidManager.vibration();
		assertTrue(shadowOf(AndroidManager.vibrator).isVibrating());
		assertEquals(200, shadowOf(AndroidManager.vibrator).getMilliseconds());
	}

	@Test
	public void openUrlViewsTheUrl() {
		AndroidManager.openUrl("https://example.com/games");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/games", intent.getDataString());
	}

	@Test
	public void shareTheGameOffersPlainTextInAChooser() {
		AndroidManager.shareTheGame();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT, so the action, type and texts are
		// read from the wrapped intent rather than from the chooser.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Text", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}

/*
 * Checks the ad jobs that AndroidManager hands to the launched game: hiding and showing the
 * banner, the AdMob interstitial, the AppBrain interstitial behind rateApp, and Chartboost
 * rewarded videos. Each test reads the effects back as started intents, toasts and
 * ShadowAndroidManager calls. The offline cases cut the network and relaunch, because the ad stubs
 * check connectivity when they cache or show.
 */
package com.melmetix.zoo.bubble.city;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.app.manager.AndroidManager;
import com.app.manager.ShadowAndroidManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AdJobsTest extends LaunchedGameTest {
	/**
	 * With no active network at launch, the rewarded-video caching that launch performs fails, so
	 * no video is cached; launch also clears the recorded calls.
	 */
	private void relaunchOffline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		launch();
	}

	@Test
	public void hideAndShowTheBanner() {
		AndroidManager.hideAdmob();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		assertFalse(activity.adView.isEnabled());
		AndroidManager.showAdmob();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertTrue(activity.adView.isEnabled());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		AndroidManager.showInterstitialAdmob();
		// The interstitial stub reports itself loaded in a message posted to the main looper, so
		// nothing is started until the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		Intent ad = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.google.android.gms.ads.INTERSTITIAL", ad.getAction());
		assertEquals("interstitial-unit-id", ad.getStringExtra("adUnitId"));
	}

	@Test
	public void moreGamesShowsTheAppBrainInterstitialOnlyOnline() {
		AndroidManager.rateApp();
		assertEquals("com.appbrain.INTERSTITIAL", shadowOf(activity).getNextStartedActivity().getAction());
		relaunchOffline();
		AndroidManager.rateApp();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Not showing, no internet connection?", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rewardedVideoRewardsTheGame() {
		AndroidManager.watchRewardedVideo();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("videoReward 10"), ShadowAndroidManager.calls);
	}

	@Test
	public void noRewardedVideoCachedShowsAToastAndResumesTheMusic() {
		relaunchOffline();
		AndroidManager.watchRewardedVideo();
		assertEquals("No video available!! Try later", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("resumeBackgroundMusicFromVideoChartboost"), ShadowAndroidManager.calls);
	}
}

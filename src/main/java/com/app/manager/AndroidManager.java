/*
 * Bridges the native game code and the Android activity. The native methods send results back to
 * native code, and the static Java methods hand requests on to DragonPuzzleBobble's static
 * helpers. mainActivity and vibrator start unset and are assigned in DragonPuzzleBobble.onCreate,
 * so vibration and openUrl only work after that activity has been created.
 */
package com.app.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.melmetix.zoo.bubble.city.DragonPuzzleBobble;

public class AndroidManager {
	/**
	 * Set in DragonPuzzleBobble.onCreate. openUrl throws NullPointerException if it is called
	 * earlier.
	 */
	public static Activity mainActivity;
	private static int admobCount = 0;
	public static AdView mAdView = null;
	/**
	 * Obtained from the vibrator system service in DragonPuzzleBobble.onCreate.
	 */
	public static Vibrator vibrator;

	/**
	 * Resolved against native code. The only caller is didCompleteRewardedVideo, which always
	 * passes "10".
	 */
	public native static void videoReward(String item);

	/**
	 * Called when showCBRewardedVideo finds no cached video, so native code can restore its audio.
	 */
	public native static void resumeBackgroundMusicFromVideoChartboost();

	public native static void jniOnComplete(String productId);

	public native static void jniOnCancel();

	public static void vibration() {
		// Vibrates for 200 milliseconds.
		vibrator.vibrate(200);
	}

	public static void openUrl(String url) {
		// ACTION_VIEW lets the system choose a handler for the parsed URI. startActivity throws
		// ActivityNotFoundException if no handler exists.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		mainActivity.startActivity(browserIntent);
	}
	public static void showInterstitialAdmob() {
		DragonPuzzleBobble.showInterstitialAdmob();
	}

	public static void showAdmob() {
		DragonPuzzleBobble.showAd();
	}

	public static void hideAdmob() {
		DragonPuzzleBobble.hideAd();
	}

	public static void rateApp() {
		// Shows an AppBrain interstitial through showMoreGames rather than opening a store page.
		DragonPuzzleBobble.mActivity.showMoreGames();
	}

	public static void shareTheGame() {
		Log.i("hackyhack", "share the game");
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Text";
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		String shareSub = "Subject";
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
		// createChooser makes the user pick a target app each time instead of using a remembered
		// default.
		DragonPuzzleBobble.mActivity.startActivity(Intent.createChooser(
				sharingIntent, "Share using"));
	}

	public static void watchRewardedVideo() {
		Log.i("hackyhack", "watch rewarded video");
		DragonPuzzleBobble.watchRewardedVideo();
	}

	public static void gameServicesSignIn() {
		DragonPuzzleBobble.gameServicesSignIn();
	}

	public static void updateTopScoreLeaderboard(String leaderboardId, int score) {
		// The arguments are reordered to match the callee's (score, id) signature.
		DragonPuzzleBobble.updateTopScoreLeaderboard(score, leaderboardId);
	}

	public static void showLeaderboards() {
		DragonPuzzleBobble.showLeaderboards();
	}

	public static void submitAchievement(String itemID) {
		Log.v("hackyhack", "Submit Achievement" + itemID);
		DragonPuzzleBobble.achievementUnlocked(itemID);
	}

	public static void buyProduct(String productId) {
		Log.v("hackyhack", "Buy Product" + productId);
		DragonPuzzleBobble.purchase(productId);
	}

	/**
	 * Reached from onProductPurchased after the purchase has been consumed.
	 */
	public static void onComplete(String productId) {
		jniOnComplete(productId);
	}

	/**
	 * Reached from onBillingError.
	 */
	public static void onCancel() {
		jniOnCancel();
	}
}

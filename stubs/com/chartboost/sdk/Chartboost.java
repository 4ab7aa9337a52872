// Stand-in for the Chartboost SDK: online, caching marks the location cached; a cached rewarded video plays at once.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static Context context;
	private static ChartboostDelegate delegate;
	private static HashSet<String> rewardedVideos;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		context = activity.getApplicationContext();
		rewardedVideos = new HashSet<>();
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void cacheInterstitial(String location) {
		if (online())
			delegate.didCacheInterstitial(location);
		else
			delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
	}

	public static void cacheRewardedVideo(String location) {
		if (online()) {
			rewardedVideos.add(location);
			delegate.didCacheRewardedVideo(location);
		} else
			delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
	}

	public static boolean hasRewardedVideo(String location) {
		return rewardedVideos.contains(location);
	}

	/**
	 * Completes at once with a fixed reward of 10, whereas Chartboost first plays the video and
	 * calls its display callbacks.
	 */
	public static void showRewardedVideo(String location) {
		if (hasRewardedVideo(location) && delegate.shouldDisplayRewardedVideo(location)) {
			rewardedVideos.remove(location);
			delegate.didCompleteRewardedVideo(location, 10);
		}
	}

	private static boolean online() {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}

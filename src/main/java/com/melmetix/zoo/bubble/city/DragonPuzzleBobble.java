/*
 * Runs the cocos2d-x game activity. It loads the native library, publishes itself through static
 * fields so that AndroidManager and the static helpers here can reach it, places a bottom banner
 * over the game view, and starts Chartboost, AppBrain and the billing processor. The static
 * helpers need onCreate to have run, and they move UI work onto the UI thread. A purchase runs
 * from purchase through bp to onProductPurchased, which consumes it and reports to native code,
 * while failures go through onBillingError to AndroidManager.onCancel. A rewarded video runs from
 * showCBRewardedVideo to Chartboost and then to the delegate's completion callback, which calls
 * AndroidManager.videoReward.
 */
package com.melmetix.zoo.bubble.city;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.app.manager.AndroidManager;
import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.pridatra.dream.games.baby.panda.bubble.attack.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class DragonPuzzleBobble extends BaseGameActivity implements
		BillingProcessor.IBillingHandler {

	static {
		// Runs when the class is initialised. The AndroidManager native methods cannot be linked
		// until this library is loaded, and a call made earlier fails with UnsatisfiedLinkError.
		System.loadLibrary("cocos2dcpp");
	}

	private static final String TAG = "Super Turtle Jetpack Runner";

	private static final String IAB_LICENSE_KEY = "YOUR_IAB_LICENSE_KEY";
	/**
	 * Shared by purchase, onActivityResult and onDestroy. It is null until onCreate builds it.
	 */
	private static BillingProcessor bp = null;

	/**
	 * mContext and mActivity refer to the same instance. The static helpers cast mContext back to
	 * this class.
	 */
	public static Context mContext;
	public static DragonPuzzleBobble mActivity;
	/**
	 * Replaced with a new object on every showInterstitialAdmob call.
	 */
	static com.google.android.gms.ads.InterstitialAd interstitial;
    public AdView adView;
	/**
	 * Below HONEYCOMB the size is read through reflection; otherwise Display.getSize is used.
	 */
	private Point getDisplaySize(final Display display) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			return getDisplaySizeLT11(display);
		else
			return getDisplaySizeGE11(display);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDisplaySizeGE11(final Display display) {
		final Point point = new Point(0, 0);
		// getSize fills the point in place, overwriting the initial 0,0.
		display.getSize(point);
		return point;
	}

	// Reflection fallback for old API levels; negative points mark the failure kind
	private Point getDisplaySizeLT11(final Display display) {
		try {
			final Method getWidth = Display.class.getMethod("getWidth");
			final Method getHeight = Display.class.getMethod("getHeight");
			return new Point((Integer) getWidth.invoke(display),
					(Integer) getHeight.invoke(display));
		} catch (final NoSuchMethodException e) {
			return new Point(-1, -1);
		} catch (final IllegalArgumentException e) {
			return new Point(-2, -2);
		} catch (final IllegalAccessException e) {
			return new Point(-3, -3);
		} catch (final InvocationTargetException e) {
			return new Point(-4, -4);
		}
	}

	/**
	 * Registered in onCreate. Every callback logs, but only rewarded-video completion acts.
	 */
	private ChartboostDelegate delegate = new ChartboostDelegate() {
		/*
		 * Interstitial Delegate Methods
		 */

		@Override
		public void didCacheInterstitial(String location) {
			Log.i("hackyhack", "DID CACHE INTERSTITIAL '"
					+ (location == null ? "null" : location));
		}

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			Log.i("hackyhack", String.format(
					"DID FAIL TO LOAD INTERSTITIAL: '%s', Error:  %s",
					(location == null ? "null" : location), error.name()));
		}

		@Override
		public void didCloseInterstitial(String location) {
			Log.i("hackyhack",
					"DID CLOSE INTERSTITIAL: "
							+ (location == null ? "null" : location));
		}

		/*
		 * Could be used to stop the app from displaying the ad
		 * 
		 * @see com.chartboost.sdk.ChartboostDelegate#
		 * shouldDisplayRewardedVideo(java.lang.String)
		 */
		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			Log.i("hackyhack", String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'",
					(location == null ? "null" : location)));
			// Returning true lets every rewarded video display.
			return true;
		}

		@Override
		public void didCacheRewardedVideo(final String location) {
			Log.i("hackyhack", String.format("DID CACHE REWARDED VIDEO: '%s'",
					(location == null ? "null" : location)));
		}

		@Override
		public void didFailToLoadRewardedVideo(final String location,
				CBError.CBImpressionError error) {
			Log.i("hackyhack", String.format(
					"DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s",
					(location == null ? "null" : location), error.name()));
		}

		@Override
		public void didCompleteRewardedVideo(final String location, int reward) {
			Log.i("hackyhack", String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d",
					(location == null ? "null" : location), reward));
			// The reward count is logged but not forwarded. Native code always receives "10".
			AndroidManager.videoReward("10");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These are assigned first so that AndroidManager and the static helpers can reach this
		// activity.
		mContext = this;
		mActivity = this;
		AndroidManager.mainActivity = mActivity;

		super.onCreate(savedInstanceState);

		// Passing this as the handler routes the billing callbacks to the methods below.
		bp = new BillingProcessor(this, IAB_LICENSE_KEY, this);

		AndroidManager.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		Display display = getWindowManager().getDefaultDisplay();
		Point point = getDisplaySize(display);
		// Only the width is used: the banner spans the display width and its height wraps its
		// content.
		int w = point.x;

		RelativeLayout layout = new RelativeLayout(this);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				w, RelativeLayout.LayoutParams.WRAP_CONTENT);

		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getString(R.string.admob_banner));

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        adView.setBackgroundColor(Color.BLACK);
        adView.setBackgroundColor(Color.TRANSPARENT);

		if (layout != null) {
			layout.addView(adView, params);
		}

		// mFrameLayout is inherited and not assigned here, so this relies on super.onCreate having
		// left it non-null.
		mFrameLayout.addView(layout);

		// The app is started with its ID and signature before the delegate is set and onCreate is
		// forwarded to Chartboost.
		Chartboost.startWithAppId(this, getString(R.string.CHART_BOOST_ID),
				getString(R.string.CHART_BOOST_SIGN));

		Chartboost.setDelegate(delegate);

		Chartboost.onCreate(this);

		// Init AppBrain
		AppBrain.init(this);

	}
	public void showMoreGames() {
	    AdService ads = AppBrain.getAds();

	    // Shows an interstitial ad directly:
	    boolean shown = ads.showInterstitial(this);
        // showInterstitial returns false when no ad was shown. A toast then tells the user.
        if (!shown) {
            Toast.makeText(this,
                    "Not showing, no internet connection?",
                    Toast.LENGTH_LONG).show();
        }
	}
	@Override
	protected void onStart() {
		super.onStart();
		Chartboost.onStart(this);
		// Caching the "Default" location here is what lets hasRewardedVideo succeed later.
		Chartboost.cacheInterstitial("Default");
		Chartboost.cacheRewardedVideo("Default");
	}

	public static void showCBRewardedVideo() {

		// The video is shown on the GL thread and the next one is cached at once. Otherwise a
		// toast is posted to the UI thread.
		if (Chartboost.hasRewardedVideo("Default")) {
			mActivity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					Chartboost.showRewardedVideo("Default");
					Chartboost.cacheRewardedVideo("Default");
				}
			});

		} else {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mActivity, "No video available!! Try later",
							Toast.LENGTH_LONG).show();
				}
			});
			// Runs on the calling thread, immediately, without waiting for the toast.
			AndroidManager.resumeBackgroundMusicFromVideoChartboost();

		}
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// bp sees the result first. Only results it does not handle reach the superclass.
		if (!bp.handleActivityResult(requestCode, resultCode, data)) {
			Log.e(TAG, "activityResult - called");
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onSignInSucceeded() {
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onProductPurchased(String productId,
			TransactionDetails details) {
		Log.e(TAG, "onProductPurchased - productId = " + productId);
		// Consuming the product lets it be bought again before native code is told of success.
		bp.consumePurchase(productId);
		AndroidManager.onComplete(productId);
	}

	@Override
	public void onPurchaseHistoryRestored() {
	}

	@Override
	public void onBillingError(int errorCode, Throwable error) {
		// The toast is posted to the UI thread, but onCancel runs on the thread that delivered the
		// error.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mActivity, "onBillingError: " + Integer.toString(errorCode), Toast.LENGTH_SHORT).show();

			}
		});

		AndroidManager.onCancel();
	}

	@Override
	public void onBillingInitialized() {
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(
				this);
		// Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public static void hideAd() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mActivity.adView.isEnabled())
					mActivity.adView.setEnabled(false);
				// INVISIBLE hides the banner but keeps its space in the layout, and showAd
				// reverses this.
				if (mActivity.adView.getVisibility() != View.INVISIBLE)
					mActivity.adView.setVisibility(View.INVISIBLE);
			}
		});
	}

	public static void showInterstitialAdmob() {
		Log.i("hackyhack_ads", "show ads");
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A fresh interstitial is built and loaded on every call. Its listener shows it as
				// soon as it loads.
				interstitial = new com.google.android.gms.ads.InterstitialAd(
						mActivity);
				interstitial.setAdUnitId(mActivity.getResources().getString(
						R.string.admob_interstitial));
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						interstitial.show();
					}
				});
			}
		});
	}

	public static void showAd() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!mActivity.adView.isEnabled())
					mActivity.adView.setEnabled(true);
				if (mActivity.adView.getVisibility() == View.INVISIBLE)
					mActivity.adView.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void watchRewardedVideo() {
		showCBRewardedVideo();
	}

	public static void purchase(String productId) {
		// Starts the purchase flow, whose result returns through onActivityResult.
		bp.purchase(mActivity, productId);
	}

	@Override
	protected void onPause() {
		Log.i(TAG, "onPause()" + ")");
		super.onPause();

		Chartboost.onPause(this);

		if (adView != null)
			adView.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		Chartboost.onResume(this);

		
		if (adView != null)
			adView.resume();
	}

	@Override
	protected void onDestroy() {
		// bp is released before the superclass tears down the activity.
		bp.release();
		super.onDestroy();

		if (adView != null)
			adView.destroy();

		Chartboost.onDestroy(this);
	}

	// Google Service
	public static void gameServicesSignIn() {
		((DragonPuzzleBobble) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((DragonPuzzleBobble) mContext).beginUserInitiatedSignIn();
			}
		});
	}

	public static void updateTopScoreLeaderboard(int score, String leaderboard_ID) {
		Log.i("hackyhack", "score: " + score + "| leaderboard: " + leaderboard_ID);
		// The score is submitted only while the games client is connected; otherwise it is logged
		// and dropped.
		if (((DragonPuzzleBobble) mContext).getApiClient().isConnected()) {
			Log.i("hackyhack", "score is submitted");
			Games.Leaderboards.submitScore(
					((DragonPuzzleBobble) mContext).getApiClient(),
					leaderboard_ID, score);
		}
	}

	public static void achievementUnlocked(String acID) {
		if (((DragonPuzzleBobble) mContext).getApiClient().isConnected()) {
			Log.i("hackyhack", "Achievement Unlocked: " + acID);
			Games.Achievements.unlock(
					((DragonPuzzleBobble) mContext).getApiClient(), acID);
		}
	}

	public static void updateAchievement(String id, int percentage) {
		// percentage is passed as the number of increment steps.
		Games.Achievements.increment(
				((DragonPuzzleBobble) mContext).getApiClient(), id, percentage);
	}

	public static void showLeaderboards() {
		if (((DragonPuzzleBobble) mContext).getApiClient().isConnected()) {
			((DragonPuzzleBobble) mContext).runOnUiThread(new Runnable() {
				// This field is initialised when the Runnable is built on the calling thread,
				// before run executes on the UI thread.
				String leaderboardId = ((DragonPuzzleBobble) mContext)
						.getString(R.string.leaderboard_all_time_leaderboard);

				@Override
				public void run() {
					((DragonPuzzleBobble) mContext).startActivityForResult(
							Games.Leaderboards.getLeaderboardIntent(
									((DragonPuzzleBobble) mContext)
											.getApiClient(), leaderboardId),
							5001);
				}
			});
		}
	}

	/**
	 * Opens the achievements screen on the UI thread with request code 5001, the same code
	 * showLeaderboards uses.
	 */
	public static void showAchievements() {
		((DragonPuzzleBobble) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((DragonPuzzleBobble) mContext).startActivityForResult(
						Games.Achievements
								.getAchievementsIntent(((DragonPuzzleBobble) mContext)
										.getApiClient()),
						5001);
			}
		});
	}
}

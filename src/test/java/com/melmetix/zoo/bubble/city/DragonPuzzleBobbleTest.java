/*
 * Launches DragonPuzzleBobble through create, start and resume, then checks what setup left
 * behind: the manager's activity reference, the GL view and a bottom-aligned banner in the frame,
 * the keep-screen-on flag and a cached rewarded video. After pause, stop and destroy, it compares
 * the log lines of the ad view, Chartboost and the billing stub with the lifecycle calls each
 * should have received, in order.
 */
package com.melmetix.zoo.bubble.city;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.app.manager.AndroidManager;
import com.chartboost.sdk.Chartboost;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DragonPuzzleBobbleTest {
	@Test
	public void launchSetsUpTheGameAndTheLifecycleReachesItsServices() {
		ActivityController<DragonPuzzleBobble> controller = Robolectric.buildActivity(DragonPuzzleBobble.class).setup();
		DragonPuzzleBobble activity = controller.get();
		assertSame(activity, AndroidManager.mainActivity);
		// The content view's first child is the Cocos2dxActivity frame; the GL view is its first
		// child, and the banner's parent layout is its second.
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(frame.getChildAt(1), activity.adView.getParent());
		RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, banner.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertTrue(Chartboost.hasRewardedVideo("Default"));

		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("loadAd banner-unit-id", "resume", "pause", "destroy"), LaunchedGameTest.logs("AdView"));
		assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onDestroy"), LaunchedGameTest.logs("Chartboost"));
		assertEquals(Arrays.asList("release"), LaunchedGameTest.logs("BillingProcessor"));
	}
}

/*
 * Checks how the game answers the stub BillingProcessor. A purchase, which the stub always fails
 * with code 3, toasts the error and reports a cancel to the game. A paid result under the purchase
 * request code is consumed and reported complete, and any other request code is left to the
 * activity's own handling.
 */
package com.melmetix.zoo.bubble.city;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.app.manager.AndroidManager;
import com.app.manager.ShadowAndroidManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BillingJobTest extends LaunchedGameTest {
	@Test
	public void unpaidPurchaseShowsTheErrorAndCancels() {
		AndroidManager.buyProduct("gems");
		assertEquals("onBillingError: 3", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("jniOnCancel"), ShadowAndroidManager.calls);
	}

	@Test
	public void paidResultIsConsumedAndCompletes() {
		activity.onActivityResult(BillingProcessor.PURCHASE_FLOW_REQUEST_CODE, Activity.RESULT_OK,
				new Intent().putExtra("productId", "gems"));
		assertEquals(Arrays.asList("consumePurchase gems"), logs("BillingProcessor"));
		assertEquals(Arrays.asList("jniOnComplete gems"), ShadowAndroidManager.calls);
	}

	@Test
	public void otherResultsGoToTheActivity() {
		// 5001 differs from PURCHASE_FLOW_REQUEST_CODE; it is also the code under which the Play
		// Games screens are started.
		activity.onActivityResult(5001, Activity.RESULT_OK, null);
		assertTrue(logs("Super Turtle Jetpack Runner").contains("activityResult - called"));
		assertTrue(ShadowAndroidManager.calls.isEmpty());
	}
}

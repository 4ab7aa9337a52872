// Stand-in for the in-app billing library: the store is never reached, so a purchase always answers unpaid.
// Only a purchase result for its own request code, handed to handleActivityResult, counts as paid.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BillingProcessor {
	public static final int PURCHASE_FLOW_REQUEST_CODE = 32459;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	private static final String TAG = "BillingProcessor";

	public interface IBillingHandler {
		void onProductPurchased(String productId, TransactionDetails details);

		void onPurchaseHistoryRestored();

		void onBillingError(int errorCode, Throwable error);

		void onBillingInitialized();
	}

	private final IBillingHandler handler;

	/**
	 * Ignores the context and the license key; the library binds to the billing service here.
	 */
	public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
		this.handler = handler;
	}

	public boolean purchase(Activity activity, String productId) {
		handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
		return false;
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != PURCHASE_FLOW_REQUEST_CODE)
			return false;
		// Reads a plain productId extra, whereas the library parses the signed purchase data.
		String productId = data == null ? null : data.getStringExtra("productId");
		if (resultCode == Activity.RESULT_OK && productId != null)
			handler.onProductPurchased(productId, new TransactionDetails());
		else
			handler.onBillingError(resultCode, null);
		return true;
	}

	public boolean consumePurchase(String productId) {
		Log.i(TAG, "consumePurchase " + productId);
		return true;
	}

	public void release() {
		Log.i(TAG, "release");
	}
}

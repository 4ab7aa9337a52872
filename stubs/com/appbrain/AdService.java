// Stand-in for AppBrain's ads: online, the interstitial is shown by starting the ad screen's intent.
package com.appbrain;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdService {
	public boolean showInterstitial(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected())
			return false;
		context.startActivity(new Intent("com.appbrain.INTERSTITIAL"));
		return true;
	}
}

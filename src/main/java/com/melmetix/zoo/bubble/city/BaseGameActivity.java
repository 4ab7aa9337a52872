/*
 * Gives the game's activity a Play services client: onCreate builds it with the activity as its
 * connection callback, beginUserInitiatedSignIn connects it, and onConnected hands success on to
 * the subclass's onSignInSucceeded. Until onCreate has run, getApiClient returns null and
 * beginUserInitiatedSignIn throws NullPointerException.
 */
package com.melmetix.zoo.bubble.city;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseGameActivity extends Cocos2dxActivity implements
		GoogleApiClient.ConnectionCallbacks {

	private GoogleApiClient mApiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).build();
	}

	public GoogleApiClient getApiClient() {
		return mApiClient;
	}

	public void beginUserInitiatedSignIn() {
		mApiClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		onSignInSucceeded();
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}

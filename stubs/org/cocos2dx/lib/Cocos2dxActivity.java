// Stand-in for cocos2d-x's Cocos2dxActivity: the frame with the game's GL view; no renderer and no GL thread run.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {
	protected FrameLayout mFrameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFrameLayout = new FrameLayout(this);
		mFrameLayout.addView(onCreateView());
		setContentView(mFrameLayout);
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	/**
	 * Runs on the UI thread, not cocos2d-x's GL thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		mFrameLayout.post(runnable);
	}
}

/*
 * Runs when the startup timer fires: it removes its handler, loads preferences and textures,
 * builds the scenes, then takes one of two paths. When the consent flag is false it hands off to
 * DelayedDispatchThread mode 0, which later shows the consent form or the policy dialog, or starts
 * background tasks. Otherwise it shows the start scene and, when online, may offer the rate prompt
 * through NetworkCheckThread. It also opens the animated promo image for AndEngine.
 */
package com.privanex.catsounds;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

final class StartupTimerCallback implements ITimerCallback, IInputStreamOpener
{
	final MainActivity activity;
	public StartupTimerCallback(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	public void onTimePassed(TimerHandler TimerHandler)
	{
		this.activity.mEngine.unregisterUpdateHandler(TimerHandler);
		this.activity.loadPreferences();
		VertexBufferObjectManager vertexBufferObjectManager = this.activity.getVertexBufferObjectManager();
		this.activity.vertexBufferManager = vertexBufferObjectManager;
		this.activity.loadTextures();
		MainActivity.initScenes(this.activity);
		boolean shouldShowConsent = false;
		// Examples: with consentMode 3, launched false and consentInformation null, the flag is
		// true and the start scene path runs. With consentMode 0 the flag stays false and the
		// dispatch thread runs; if no form loads, it then shows the policy dialog.
		if (this.activity.consentMode != 0) {
			if (!this.activity.launched) {
				// The flag can only be true when consentMode is nonzero and launched is false;
				// with no consentInformation it is true.
				shouldShowConsent = this.activity.consentInformation == null ? true : this.activity.consentInformation.a();
			}
		}
		if (!shouldShowConsent) {
			DelayedDispatchThread dispatchThread = new DelayedDispatchThread(this, 0);
			dispatchThread.start();
		} else {
			Engine engine = this.activity.mEngine;
			Scene startScene = this.activity.startScene;
			engine.setScene(startScene);
			this.activity.currentScene = "startScene";
			if (!this.activity.feedbackShown) {
				// The prompt is offered only if no feedback was given, the counter is zero or
				// below, and a network is connected or connecting. The return skips the decrement
				// below.
				if (this.activity.alertShownCount <= 0) {
					ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
					boolean isConnected = false;
					if (networkInfo != null) {
						isConnected = networkInfo.isConnectedOrConnecting();
					}
					if (isConnected) {
						NetworkCheckThread networkCheckThread = new NetworkCheckThread(this);
						networkCheckThread.start();
						return;
					}
				}
				int i = this.activity.alertShownCount;
				// On every other pass the counter drops by one. After AlertDialogRunnable sets it
				// to 2, two passes go 2 to 1 and 1 to 0, and the third may show the prompt. While
				// offline the counter keeps falling below zero.
				this.activity.alertShownCount = i - 1;
			}
		}
	}
	public InputStream open() throws IOException
	{
		return this.activity.getAssets().open("gfx/animatedpromo2.png");
	}
}

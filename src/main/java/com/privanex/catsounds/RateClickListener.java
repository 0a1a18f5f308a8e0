/*
 * Handles the Rate button. It sets feedbackShown, which makes StartupTimerCallback stop offering
 * the prompt, saves preferences, and then opens the store page for this app's own package name.
 */
package com.privanex.catsounds;

import android.content.Context;
import android.content.DialogInterface;

final class RateClickListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	RateClickListener(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	public void onClick(DialogInterface dialogInterface, int which)
	{
		this.activity.feedbackShown = true;
		this.activity.savePreferences();
		Context context = this.activity.getApplicationContext();
		String packageName = context.getPackageName();
		MainActivity.openStorePage(this.activity, packageName);
	}
}

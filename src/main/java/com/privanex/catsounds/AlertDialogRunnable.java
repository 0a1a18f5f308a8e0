/*
 * Builds and shows a rate prompt on the UI thread after NetworkCheckThread posts it. The activity
 * is reached through the thread's StartupTimerCallback. Rate goes to RateClickListener, Later goes
 * to a listener that does nothing, and any dismissal goes to SceneResetDismissListener.
 */
package com.privanex.catsounds;

import android.app.AlertDialog;
import android.widget.TextView;

final class AlertDialogRunnable implements Runnable
{
	final NetworkCheckThread task;
	AlertDialogRunnable(NetworkCheckThread NetworkCheckThread)
	{
		super();
		this.task = NetworkCheckThread;
	}
	public void run()
	{
		MainActivity mainActivity = this.task.callback.activity;
		// StartupTimerCallback offers this prompt only once the count is at or below zero, and it
		// lowers the count by one on each pass that does not ask, so 2 delays the next offer by
		// two passes.
		mainActivity.alertShownCount = 2;
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(R.string.rate_title);
		builder.setIcon(R.drawable.rate_icon);
		TextView label = new TextView(mainActivity);
		label.setText(R.string.rate_text);
		builder.setView(label);
		RateClickListener positiveListener =
				new RateClickListener(mainActivity);
		builder.setPositiveButton(R.string.rate_button, positiveListener);
		NoOpClickListener negativeListener =
				new NoOpClickListener();
		builder.setNegativeButton(R.string.later_button, negativeListener);
		SceneResetDismissListener OnDismissListener =
				new SceneResetDismissListener(mainActivity);
		builder.setOnDismissListener(OnDismissListener);
		// The scene tag changes before show, and SceneResetDismissListener receives the dismiss event.
		mainActivity.currentScene = "alertDialogScene";
		builder.show();
	}
}

/*
 * Handles the OK button of the policy dialog: records consent mode 3 and a maximum ad content
 * rating of "G", saves them, then starts the activity's background tasks.
 */
package com.privanex.catsounds;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener
{
	final PolicyDialog dialog;
	ConfirmClickListener(PolicyDialog PrivacyDialog)
	{
		super();
		this.dialog = PrivacyDialog;
	}
	public void onClick(DialogInterface dialogInterface, int which)
	{
		PolicyDialog privacyDialog = this.dialog;
		privacyDialog.activity.consentMode = 3;
		MainActivity mainActivity = privacyDialog.activity;
		mainActivity.maxAdContentRating = "G";
		// The fields are written and saved before startBackgroundTasks is called.
		mainActivity.savePreferences();
		privacyDialog.activity.startBackgroundTasks();
	}
}

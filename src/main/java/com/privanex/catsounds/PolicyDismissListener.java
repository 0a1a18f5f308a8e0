/*
 * When the policy dialog closes, sets currentScene back to "startScene" unless the dialog was
 * shown blocking; in that case the tag is left as it was.
 */
package com.privanex.catsounds;

import android.content.DialogInterface;

final class PolicyDismissListener implements DialogInterface.OnDismissListener
{
	final PolicyDialog dialog;
	PolicyDismissListener(PolicyDialog PrivacyDialog)
	{
		super();
		this.dialog = PrivacyDialog;
	}
	public void onDismiss(DialogInterface dialogInterface)
	{
		if (!this.dialog.blocking) {
			this.dialog.activity.currentScene = "startScene";
		}
	}
}

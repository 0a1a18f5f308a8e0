/*
 * Opens the privacy policy address from the string resources in a viewing activity when the link
 * line of the policy dialog is tapped.
 */
package com.privanex.catsounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyLinkClickListener implements View.OnClickListener
{
	final PolicyDialog dialog;
	PrivacyLinkClickListener(PolicyDialog PrivacyDialog)
	{
		super();
		this.dialog = PrivacyDialog;
	}
	public void onClick(View view)
	{
		MainActivity mainActivity = this.dialog.activity;
		try {
			String privacyUrl = mainActivity.getResources().getString(R.string.privacy_url);
			// Any exception, such as no installed app handling the view intent, is caught and
			// ignored, so the tap then has no effect.
			mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl)));
		} catch (Exception e) {
		}
	}
}

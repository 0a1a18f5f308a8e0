package com.privanex.catsounds;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

/**
 * Opens the URL from a string resource in a viewer.
 */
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
		PolicyDialog privacyDialog = this.dialog;
		MainActivity mainActivity = privacyDialog.activity;
		try {
			Resources resources = mainActivity.getResources();
			int privacyUrlId = 2131558505;
			String privacyUrl = resources.getString(privacyUrlId);
			Uri privacyUri = Uri.parse(privacyUrl);
			String action = "android.intent.action.VIEW";
			Intent browserIntent = new Intent(action, privacyUri);
			privacyDialog.activity.startActivity(browserIntent);
		} catch (Exception e) {
		}
	}
}

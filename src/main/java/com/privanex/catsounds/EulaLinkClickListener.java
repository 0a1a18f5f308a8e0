package com.privanex.catsounds;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

/**
 * Same as the privacy link, but it reads a different string resource.
 */
final class EulaLinkClickListener implements View.OnClickListener
{
	final PolicyDialog dialog;
	EulaLinkClickListener(PolicyDialog PrivacyDialog)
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
			int eulaUrlId = 2131558459;
			String privacyUrl = resources.getString(eulaUrlId);
			Uri privacyUri = Uri.parse(privacyUrl);
			String action = "android.intent.action.VIEW";
			Intent browserIntent = new Intent(action, privacyUri);
			privacyDialog.activity.startActivity(browserIntent);
		} catch (Exception e) {
		}
	}
}

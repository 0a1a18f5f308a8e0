package com.privanex.catsounds;

import android.app.Dialog;
import android.view.View;

/**
 * Give Consent link: marks the controller dismissed, closes its dialog, then starts a follow-up
 * thread in mode 2, whose UI step shows the policy dialog again.
 */
final class GiveConsentClickListener implements View.OnClickListener
{
	final DialogController controller;
	GiveConsentClickListener(DialogController DialogController)
	{
		super();
		this.controller = DialogController;
	}
	public void onClick(View view)
	{
		DialogController tDC = this.controller;
		tDC.dismissed = true;
		Dialog da = tDC.dialog;
		da.dismiss();
		new DelayedDispatchThread(this, 2).start();
	}
}

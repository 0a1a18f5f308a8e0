/*
 * Closes the controller's dialog on click, so that dialog must already exist; the dismissed flag
 * is written first, before the follow-up thread is started.
 */
package com.privanex.catsounds;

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
		this.controller.dismissed = true;
		this.controller.dialog.dismiss();
		new DelayedDispatchThread(this, 2).start();
	}
}

package com.privanex.catsounds;

import android.app.Dialog;
import android.view.View;

/**
 * Marks the owner dismissed, closes its dialog, then starts a follow-up thread in mode 1.
 */
final class DismissClickListener implements View.OnClickListener
{
	final DialogController owner;
	DismissClickListener(DialogController DialogController)
	{
		super();
		this.owner = DialogController;
	}
	public void onClick(View view)
	{
		DialogController tDC = this.owner;
		// The flag is set before dismiss, so anything reacting to the dismissal already sees it
		// set.
		tDC.dismissed = true;
		Dialog da = tDC.dialog;
		da.dismiss();
		DelayedUiThread du = new DelayedUiThread(this, 1);
		Thread tdu = du;
		tdu.start();
	}
}

/*
 * On click, marks the DialogController as dismissed, closes its dialog, then starts a
 * DelayedUiThread in mode 1.
 */
package com.privanex.catsounds;

import android.view.View;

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
		this.owner.dismissed = true;
		this.owner.dialog.dismiss();
		new DelayedUiThread(this, 1).start();
	}
}

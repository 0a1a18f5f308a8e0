/*
 * Dialog button handler that does nothing, used for Later and Cancel; the dialog still closes on
 * the click.
 */
package com.privanex.catsounds;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener
{
	public void onClick(DialogInterface dialogInterface, int which)
	{
	}
}

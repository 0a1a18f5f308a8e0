/*
 * Background thread whose only work is to post AlertDialogRunnable to the activity's UI thread and
 * sleep 10 ms. StartupTimerCallback starts it after finding a network connection.
 */
package com.privanex.catsounds;

final class NetworkCheckThread extends Thread
{
	final StartupTimerCallback callback;
	NetworkCheckThread(StartupTimerCallback StartupTimerCallback)
	{
		super();
		this.callback = StartupTimerCallback;
	}
	public void run()
	{
		try
		{
			AlertDialogRunnable alertDialogRunnable = new AlertDialogRunnable(this);
			this.callback.activity.runOnUiThread(alertDialogRunnable);
			Thread.sleep(10L);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
			return;
		}
	}
}

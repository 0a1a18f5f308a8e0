/*
 * UI-thread half of DelayedDispatchThread. Every branch casts the stored thread to that class and
 * its target to the type that mode expects. Mode 0 shows the consent form, shows the policy
 * dialog, or starts background tasks. Mode 1 shows the consent dialog, and any other mode shows a
 * new policy dialog.
 */
package com.privanex.catsounds;

final class UiDispatchRunnable implements Runnable
{
	final Thread thread;
	public final int mode;
	public UiDispatchRunnable(Thread Thread, int mode)
	{
		super();
		this.mode = mode;
		this.thread = Thread;
	}
	public void run()
	{
		switch (this.mode) {
			case 0:
			{
				StartupTimerCallback startupTimerCallback = (StartupTimerCallback) ((DelayedDispatchThread)this.thread).target;
				// consentFormLoaded is checked first, so it wins over consentMode.
				if (startupTimerCallback.activity.consentFormLoaded) {
					MainActivity.showConsentForm(startupTimerCallback.activity);
				} else {
					// If the form has not loaded, consentMode 0 leads to the policy dialog, and
					// any other value goes straight to startBackgroundTasks.
					if (startupTimerCallback.activity.consentMode == 0) {
						new PolicyDialog(startupTimerCallback.activity).showPolicyDialog();
					} else {
						startupTimerCallback.activity.startBackgroundTasks();
					}
				}
				break;
			}
			case 1:
			{
				((ConsentButtonSprite)((DelayedDispatchThread)this.thread).target).scene.activity.showConsentDialog();
				break;
			}
			default:
			{
				DialogController listener = ((GiveConsentClickListener)((DelayedDispatchThread)this.thread).target).controller;
				new PolicyDialog(listener.activity).showPolicyDialog();
				break;
			}
		}
	}
}

/*
 * Background thread that either polls or goes straight to the UI thread, then posts a
 * UiDispatchRunnable with the same mode number. That runnable casts target back according to mode,
 * so the mode and the target type must agree in both classes. Mode 0 polls activity flags first;
 * the other modes post at once and then sleep 10 ms.
 */
package com.privanex.catsounds;

final class DelayedDispatchThread extends Thread
{
	public final int mode;
	final Object target;
	public DelayedDispatchThread(Object target, int mode)
	{
		super();
		this.mode = mode;
		this.target = target;
	}
	public void run() {
		int count;
		Object owner;
		// The target type must match the mode: 0 needs a StartupTimerCallback, 1 a ConsentButtonSprite,
		// and any other value a GiveConsentClickListener.
		switch(this.mode) {
			case 0:
				owner = this.target;
				count = 0;

				try {
					// wait up to 3 seconds for a consent choice
					while (count < 30 && !((StartupTimerCallback)owner).activity.consentFormLoaded && !((StartupTimerCallback)owner).activity.giveConsentClicked && !((StartupTimerCallback)owner).activity.consentCheckFailed) {
						Thread.sleep(100L);
						++count;
					}

					((StartupTimerCallback)owner).activity.runOnUiThread(new UiDispatchRunnable(this, 0));
				} catch (InterruptedException e) {
					// In mode 0 an interrupt is rethrown and the runnable is never posted, whereas
					// the other modes only print the trace.
					throw new RuntimeException(e);
				}
				break;
			case 1:
				owner = this.target;

				try {
					((ConsentButtonSprite)owner).scene.activity.runOnUiThread(new UiDispatchRunnable(this, 1));
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break;
			default:
				owner = this.target;

				try {
					DialogController controller = ((GiveConsentClickListener)owner).controller;
					controller.activity.runOnUiThread(new UiDispatchRunnable(this, 2));
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		}

	}
}

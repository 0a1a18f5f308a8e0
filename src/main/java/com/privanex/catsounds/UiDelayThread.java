/*
 * Sleeps 1 ms off the UI thread, then posts AnalyticsInitRunnable to the activity's UI thread; an
 * interrupt during the sleep prints the trace and skips the post.
 */
package com.privanex.catsounds;

final class UiDelayThread extends Thread {
    final MainActivity activity;

    UiDelayThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(1);
            activity.runOnUiThread(new AnalyticsInitRunnable(this));
        } catch (InterruptedException x) {
            x.printStackTrace();
        }
    }
}

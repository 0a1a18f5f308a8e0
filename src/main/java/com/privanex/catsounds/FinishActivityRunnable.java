/*
 * Finishes the PromoScene's activity; FinishActivityThread posts it so finish() runs on the UI
 * thread.
 */
package com.privanex.catsounds;

final class FinishActivityRunnable implements Runnable {
    final FinishActivityThread thread;

    FinishActivityRunnable(FinishActivityThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.scene.activity.finish();
    }
}

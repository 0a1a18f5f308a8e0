/*
 * Background thread whose only work is posting a FinishActivityRunnable to the activity's UI
 * thread, after which it ends.
 */
package com.privanex.catsounds;

final class FinishActivityThread extends Thread {
    final PromoScene scene;

    FinishActivityThread(PromoScene scene) {
        this.scene = scene;
    }

    @Override
    public final void run() {
        this.scene.activity.runOnUiThread(new FinishActivityRunnable(this));
    }
}

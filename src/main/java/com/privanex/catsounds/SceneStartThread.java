/*
 * Waits 10 ms plus ten 500 ms sleeps, 5010 ms in total, then sets the engine's scene to the start
 * scene and records "startScene" as current.
 */
package com.privanex.catsounds;

final class SceneStartThread extends Thread {
    final MainActivity activity;

    SceneStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(10);
            // Wait about five seconds before switching to the start scene
            for (int i = 0; i < 10; i++) {
                sleep(500);
            }
            // A null engine skips the switch; an interrupt during any sleep prints the trace and
            // skips it too.
            if (activity.mEngine != null) {
                activity.mEngine.setScene(activity.startScene);
                activity.currentScene = "startScene";
            }
        } catch (InterruptedException x) {
            x.printStackTrace();
        }
    }
}

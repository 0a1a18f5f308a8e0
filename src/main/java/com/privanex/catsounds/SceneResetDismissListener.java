/*
 * Dismiss handler that always sets the activity's currentScene back to "startScene", with no
 * dismissed-flag check unlike DialogDismissListener.
 */
package com.privanex.catsounds;

import android.content.DialogInterface;

final class SceneResetDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    SceneResetDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.currentScene = "startScene";
    }
}

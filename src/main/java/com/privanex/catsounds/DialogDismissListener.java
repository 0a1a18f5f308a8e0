/*
 * On dismiss, sets the activity's currentScene to "startScene" unless the controller's dismissed
 * flag is already true, in which case currentScene is left as it is.
 */
package com.privanex.catsounds;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final DialogController dialogHolder;

    DialogDismissListener(DialogController dc) {
        this.dialogHolder = dc;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogController dc = this.dialogHolder;
        if (!dc.dismissed) {
            MainActivity a = dc.activity;
            a.currentScene = "startScene";
        }
    }
}

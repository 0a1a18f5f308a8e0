/*
 * Holder shared by dialog listeners: the activity, the current dialog (null until set) and a
 * dismissed flag that DialogDismissListener checks.
 */
package com.privanex.catsounds;

import android.app.AlertDialog;

public final class DialogController {
    boolean dismissed;
    final MainActivity activity;
    AlertDialog dialog;

    public DialogController(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.dismissed = false;
    }
}

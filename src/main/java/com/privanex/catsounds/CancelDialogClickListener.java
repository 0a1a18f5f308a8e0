/*
 * Dialog click handler with an empty body, so its button triggers no app action.
 */
package com.privanex.catsounds;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}

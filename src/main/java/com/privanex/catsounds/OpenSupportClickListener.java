/*
 * View click handler that reads the support_url string resource and opens it with a VIEW intent
 * from the controller's activity.
 */
package com.privanex.catsounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenSupportClickListener implements View.OnClickListener {
    final DialogController dialogHolder;

    OpenSupportClickListener(DialogController dc) {
        this.dialogHolder = dc;
    }

    @Override
    public final void onClick(View v) {
        DialogController dc = this.dialogHolder;
        // Any exception from the lookup, parsing or activity start is caught and dropped, leaving
        // the tap with no visible result.
        try {
            String supportUrl = dc.activity.getResources().getString(R.string.support_url);
            dc.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(supportUrl)));
        } catch (Exception e) {
        }
    }
}

/*
 * View click handler that reads the store_url string resource and opens it with a VIEW intent from
 * the controller's activity.
 */
package com.privanex.catsounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenStoreClickListener implements View.OnClickListener {
    final DialogController dialogHolder;

    OpenStoreClickListener(DialogController dc) {
        this.dialogHolder = dc;
    }

    @Override
    public final void onClick(View v) {
        DialogController dc = this.dialogHolder;
        // Failures from the resource lookup, URL parsing or startActivity are caught and ignored,
        // so a tap may quietly do nothing.
        try {
            String storeUrl = dc.activity.getResources().getString(R.string.store_url);
            dc.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
        } catch (Exception e) {
        }
    }
}

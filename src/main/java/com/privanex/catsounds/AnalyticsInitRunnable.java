/*
 * Posted to the UI thread by UiDelayThread, this sets up ads and analytics from the activity's
 * consent state.
 */
package com.privanex.catsounds;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsInitRunnable implements Runnable {
    final UiDelayThread thread;

    AnalyticsInitRunnable(UiDelayThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        UiDelayThread t = this.thread;
        // initAds runs only once consent allows ad requests.
        if (t.activity.consentInformation.canRequestAds()) {
            t.activity.initAds();
        }
        // Analytics is created only for consentMode 1 or 2; 0, 3 and higher leave the analytics
        // field unchanged.
        if (t.activity.consentMode > 0 && t.activity.consentMode < 3) {
            t.activity.analytics = FirebaseAnalytics.getInstance(t.activity.activity);
        }
    }
}

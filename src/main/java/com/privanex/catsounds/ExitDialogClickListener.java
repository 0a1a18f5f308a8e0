/*
 * Records an exit choice: sets consentMode to 2, saves preferences, then saves the localized
 * consent_option_exit text as the choice.
 */
package com.privanex.catsounds;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Mode 2 still lies in the 1 to 2 range that AnalyticsInitRunnable accepts for analytics.
        this.activity.consentMode = 2;
        this.activity.savePreferences();
        this.activity.saveConsentChoice(this.activity.getResources().getString(R.string.consent_option_exit));
    }
}

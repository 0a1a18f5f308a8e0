package com.privanex.catsounds;

import consent.ConsentListener;

final class ConsentAcceptedCallback implements ConsentListener {
    final MainActivity activity;

    ConsentAcceptedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccepted() {
        // Acts only when the consent status is 3. Any other status leaves consentMode and the
        // saved choice unchanged.
        if (this.activity.consentInformation.getStatus() == 3) {
            this.activity.consentMode = 1;
            this.activity.startBackgroundTasks();
            this.activity.savePreferences();
            this.activity.saveConsentChoice("I accept");
        }
    }
}

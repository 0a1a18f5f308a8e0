package com.privanex.catsounds;

import consent.ConsentInformation;
import consent.ConsentListener;

final class ConsentAcceptedCallback implements ConsentListener {
    final MainActivity activity;

    ConsentAcceptedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccepted() {
        // Acts only when consent is obtained. Any other status leaves consentMode and the
        // saved choice unchanged.
        if (this.activity.consentInformation.getStatus() == ConsentInformation.OBTAINED) {
            this.activity.consentMode = 1;
            this.activity.startBackgroundTasks();
            this.activity.savePreferences();
            this.activity.saveConsentChoice("I accept");
        }
    }
}

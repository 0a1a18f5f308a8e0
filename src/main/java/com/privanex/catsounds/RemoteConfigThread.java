/*
 * Background thread that stores the result of a_2.f() in the activity's remoteConfig, passes it a
 * map of defaults built from the activity's current settings, then hands a HomeImageOpener to the
 * object returned by d().
 */
package com.privanex.catsounds;

import java.util.HashMap;

final class RemoteConfigThread extends Thread {
    final MainActivity activity;

    RemoteConfigThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.activity.remoteConfig = com.google.firebase.remoteconfig.a_2.f();
            // Default values for the remote config parameters
            HashMap<String, Object> defaults = new HashMap<>();
            defaults.put("max_ad_content_rating", "G");
            // Each activity field is read once at thread run time; later changes to those fields
            // do not reach this map.
            defaults.put("interstitial_period", this.activity.adIntervalMillis);
            defaults.put("show_ad_on_exit", "false");
            defaults.put("show_banner_for_children", "true");
            defaults.put("more_button_mode", this.activity.linkVariant);
            defaults.put("home_interstitial_button_mode", this.activity.homeInterstitialButtonMode);
            defaults.put("home_interstitial_offline_mode", this.activity.homeInterstitialOfflineMode);
            defaults.put("home_banner_offline_mode", this.activity.homeBannerOfflineMode);
            defaults.put("direct_button_mode", this.activity.storeMode);
            defaults.put("more_button_other_value", this.activity.moreButtonOtherValue);
            this.activity.remoteConfig.j(defaults);
            this.activity.remoteConfig.d().b(new HomeImageOpener(this));

        } catch (Exception x) {
            x.printStackTrace();
        }
    }
}

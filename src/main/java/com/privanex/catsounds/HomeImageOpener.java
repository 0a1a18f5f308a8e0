/*
 * Copies settings from a finished remote config fetch into the activity, and also opens the
 * gfx/home.png asset. In d(), each value is read from the activity's remoteConfig and written to
 * an activity field. The promo and pet select scenes are updated only when they already exist. The
 * two roles cast the same stored object to different types, so one instance can serve only one of
 * them.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeImageOpener implements IInputStreamOpener, U0.d_2 {
/**
 * Held as Object because d() casts it to RemoteConfigThread and open() casts it to MainActivity;
 * the wrong kind throws ClassCastException.
 */
final Object activity;

public HomeImageOpener(Object activity) {
this.activity = activity;
}

// Applies the fetched remote config values to the activity
@Override
public final void d(U0.i task) {
Object owner = this.activity;
// Nothing is applied unless task.m() returns true. Any exception not caught by an inner try lands
// in the outer catch and skips the remaining settings.
if (task.m()) {
try {
String rating = ((RemoteConfigThread) owner).activity.remoteConfig.h("max_ad_content_rating");
// Only the four listed ratings are copied, and only while consentMode is below 3; any other string
// leaves maxAdContentRating as it was.
if (((RemoteConfigThread) owner).activity.consentMode < 3) {
switch (rating) {
case "G":
((RemoteConfigThread) owner).activity.maxAdContentRating = "G";
break;
case "PG":
((RemoteConfigThread) owner).activity.maxAdContentRating = "PG";
break;
case "T":
((RemoteConfigThread) owner).activity.maxAdContentRating = "T";
break;
case "MA":
((RemoteConfigThread) owner).activity.maxAdContentRating = "MA";
break;
default:
break;
}
}

try {
// The key includes the current interval, so 30000 reads interstitial_period_30000. A result of
// 45000 is stored, while 0 or 400000 leave the field unchanged.
long period = ((RemoteConfigThread) owner).activity.remoteConfig.g("interstitial_period_" + Long.toString(((RemoteConfigThread) owner).activity.adIntervalMillis));
if (period > 0L && period <= 300000L) {
((RemoteConfigThread) owner).activity.adIntervalMillis = period;
}
} catch (Exception e) {
;
}

if (((RemoteConfigThread) owner).activity.remoteConfig.e("show_ad_on_exit")) {
MainActivity.enableAdOnExit(((RemoteConfigThread) owner).activity);
// The menu is loaded only if it is neither loaded nor loading, so repeated fetches do not start a
// second load.
if (((RemoteConfigThread) owner).activity.promoScene != null && !((RemoteConfigThread) owner).activity.promoScene.menu.isLoaded() && !((RemoteConfigThread) owner).activity.promoScene.menu.isLoading()) {
((RemoteConfigThread) owner).activity.promoScene.menu.load();
}
}

if (!((RemoteConfigThread) owner).activity.remoteConfig.e("show_banner_for_children")) {
if (((RemoteConfigThread) owner).activity.consentMode == 3) {
}
}

try {
// The long is narrowed with an int cast, which keeps only the low 32 bits.
long value = ((RemoteConfigThread) owner).activity.remoteConfig.g("more_button_mode");
((RemoteConfigThread) owner).activity.linkVariant = (int) value;
} catch (Exception e) {
;
}

try {
long value = ((RemoteConfigThread) owner).activity.remoteConfig.g("home_interstitial_button_mode");
((RemoteConfigThread) owner).activity.homeInterstitialButtonMode = (int) value;
if (((RemoteConfigThread) owner).activity.promoScene != null) {
PromoScene scene = ((RemoteConfigThread) owner).activity.promoScene;
int mode = ((RemoteConfigThread) owner).activity.homeInterstitialButtonMode;
scene.menu.setButtonMode(mode);
}
} catch (Exception e) {
;
}

try {
long value = ((RemoteConfigThread) owner).activity.remoteConfig.g("home_interstitial_offline_mode");
((RemoteConfigThread) owner).activity.homeInterstitialOfflineMode = (int) value;
} catch (Exception e) {
;
}

try {
long value = ((RemoteConfigThread) owner).activity.remoteConfig.g("home_banner_offline_mode");
((RemoteConfigThread) owner).activity.homeBannerOfflineMode = (int) value;
if (((RemoteConfigThread) owner).activity.petSelectScene != null) {
((RemoteConfigThread) owner).activity.petSelectScene.setBannerOfflineMode(((RemoteConfigThread) owner).activity.homeBannerOfflineMode);
}
} catch (Exception e) {
;
}

try {
long value = ((RemoteConfigThread) owner).activity.remoteConfig.g("direct_button_mode");
((RemoteConfigThread) owner).activity.storeMode = (int) value;
} catch (Exception e) {
;
}

String otherValue = ((RemoteConfigThread) owner).activity.remoteConfig.h("more_button_other_value");
((RemoteConfigThread) owner).activity.moreButtonOtherValue = otherValue;
} catch (Exception e) {
;
}
}
}

@Override
public final InputStream open() throws IOException {
return ((MainActivity) this.activity).getAssets().open("gfx/home.png");
}
}

/*
 * Drives the whole app through AppTestBase to check how ads and remote config are wired. It covers
 * the interstitial request's extras and the promo panel that a failed reload brings up, and remote
 * config values and defaults reaching MainActivity fields. It also covers lower-cased analytics
 * events and the promo panel's rows and controls. Server values are static, so each test clears
 * them after it runs.
 */
package com.privanex.catsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestBase {

    @After
    public void noServerValues() {
        FirebaseRemoteConfig.setServerValues(Collections.emptyMap());
    }

    static boolean logged(String tag, String text) {
        // Matches by substring against the messages Robolectric recorded for the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void interstitialLoadsWithTheExtrasAndAFailedReloadStartsThePromoPanel() {
        startAgain();
        // With consent mode 3 saved, the request's extras carry rating G, npa "1" and rdp 1.
        Bundle extras = ((n0.a_2) activity.interstitialAd).request.a();
        assertEquals("G", extras.getString("max_ad_content_rating"));
        assertEquals("1", extras.getString("npa"));
        assertEquals(1, extras.getInt("rdp"));

        tapAnimal(0);
        activity.sessionCount = 3;
        // With sessionCount 3, the tap at 447, 37 after the first animal leads to the loading
        // scene.
        tap(447, 37);
        assertSame(activity.loadingInGameScene, activity.mEngine.getScene());
        // With the network off the reload fails: the promo panel replaces the loading scene, the
        // ad is dropped, and the panel is still sliding in.
        networkOff();
        waitFor("the promo panel", () -> activity.mEngine.getScene() == activity.promoScene);
        assertNull(activity.interstitialAd);
        assertTrue(activity.promoScene.menu.isAnimating());
    }

    @Test
    public void remoteConfigValuesReachTheActivity() {
        Map<String, String> values = new HashMap<>();
        values.put("max_ad_content_rating", "PG");
        // The keys differ from the fields: interstitial_period_20000 sets adIntervalMillis,
        // more_button_mode sets linkVariant and direct_button_mode sets storeMode.
        values.put("interstitial_period_20000", "30000");
        values.put("show_ad_on_exit", "true");
        values.put("more_button_mode", "5");
        values.put("home_interstitial_button_mode", "1");
        values.put("home_interstitial_offline_mode", "4");
        values.put("home_banner_offline_mode", "2");
        values.put("direct_button_mode", "1");
        values.put("more_button_other_value", "https://www.example.com/more");
        FirebaseRemoteConfig.setServerValues(values);
        startAgain(1);
        assertEquals("PG", activity.maxAdContentRating);
        assertEquals(30000, activity.adIntervalMillis);
        assertTrue(activity.showAdOnExit);
        assertEquals(5, activity.linkVariant);
        assertEquals(1, activity.homeInterstitialButtonMode);
        assertEquals(4, activity.homeInterstitialOfflineMode);
        assertEquals(2, activity.homeBannerOfflineMode);
        assertEquals(1, activity.storeMode);
        assertEquals("https://www.example.com/more", activity.moreButtonOtherValue);
    }

    @Test
    public void remoteConfigDefaultsKeepTheActivityValues() {
        // Without server values each field keeps its default, such as 20000 ms between ads and
        // link variant 2.
        startAgain(1);
        assertEquals("G", activity.maxAdContentRating);
        assertEquals(20000, activity.adIntervalMillis);
        assertFalse(activity.showAdOnExit);
        assertEquals(2, activity.linkVariant);
        assertEquals(0, activity.storeMode);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", activity.moreButtonOtherValue);
    }

    @Test
    public void analyticsLogsLowerCasedEventsWithConsent() {
        startAgain(1);
        assertNotNull(activity.analytics);
        activity.currentScene = "optionsScene";
        activity.onBackPressed();
        tap(activity.mainMenuScene.subtitleText);
        assertTrue(logged("FA", "Logging event: more_button_clicked"));
        // Variant 2 finds no store here, so the value carries -2, the code openDeveloperStore
        // returns when nothing resolves.
        assertTrue(logged("FA", "value=morebuttonmode_=_-2"));
        tap(31 + 69 + 30, 785);
        assertTrue(logged("FA", "Logging event: direct_button_clicked"));
        // Store mode 0 with nothing resolving gives code 3, the https details fallback.
        assertTrue(logged("FA", "value=directbuttonmode_=_3"));
    }

    @Test
    public void promoPanelOpensAppsAndReportsItsControls() {
        startAgain();
        waitFor("the promo list", () -> activity.promoScene.menu.isLoaded());
        networkOff();
        activity.loadInterstitialAd();
        waitFor("the panel to slide in", () -> activity.promoScene.menu.isPaused());
        assertSame(activity.promoScene, activity.mEngine.getScene());

        // The first row spans x 40 to 440 and y 100 to 190, so 240, 145 is its middle. It opens
        // the details page with the home campaign.
        tap(240, 145);
        assertEquals("https://play.google.com/store/apps/details?id=com.privanex.illusion&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Dhome",
                nextStartedIntent().getDataString());
        assertTrue(logged("MYLOG", "promo_app_clicked"));

        // 135, 725 is the middle of PLAY, which sits at 40, 680 and is 190 by 90.
        tap(135, 725);
        assertSame(activity.startScene, activity.mEngine.getScene());
        assertFalse(activity.promoScene.menu.isVisible());

        activity.loadInterstitialAd();
        waitFor("the panel to slide in", () -> activity.promoScene.menu.isPaused());
        // 345, 725 is the middle of EXIT, at 250, 680.
        tap(345, 725);
        assertFalse("exit outside the promo scene hides the panel", activity.promoScene.menu.isVisible());
        assertSame("exit puts back the scene that the panel replaced", activity.startScene, activity.mEngine.getScene());

        activity.loadInterstitialAd();
        waitFor("the panel to slide in", () -> activity.promoScene.menu.isPaused());
        activity.currentScene = "promoScene";
        // Only while currentScene names the promo scene does exit finish the activity.
        tap(345, 725);
        waitFor("the activity to finish", activity::isFinishing);
    }
}

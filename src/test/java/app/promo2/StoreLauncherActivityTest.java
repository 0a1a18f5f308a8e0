/*
 * Checks the store and Facebook links MainActivity opens and the codes it returns. Chosen intents
 * are made to resolve to a store activity in Robolectric's package manager, and the data of the
 * next started activity is read. The code tells which target was used, and each store link carries
 * the package, the tag and a campaign in its referrer.
 */
package app.promo2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.privanex.catsounds.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreLauncherActivityTest {
    MainActivity activity;

    @Before
    public void create() {
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
    }

    /**
     * Each call takes the next started activity, so it must follow the call that opened it.
     */
    String opened() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void storePageCodesFollowTheTargetThatResolves() {
        // With nothing resolving, the details link goes out as https with code 3.
        assertEquals(3, activity.openPlayStoreDetails("com.example.app"));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Ddirect", opened());

        String market = "market://details?id=com.example.app&referrer=utm_source%3Dapps%26utm_term%3Dtag%26utm_campaign%3Dhome";
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        // Once the market link resolves, it is used and the code is 0.
        assertEquals(0, activity.openPlayStoreHomeLink("com.example.app", "tag"));
        assertEquals(market, opened());

        // Store mode 1 with the https link resolving gives code 1 and the home_banner campaign.
        activity.storeMode = 1;
        String https = "https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Dapps%26utm_term%3Dtag%26utm_campaign%3Dhome_banner";
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(https)));
        assertEquals(1, activity.openPlayStoreBannerLink("com.example.app", "tag"));
        assertEquals(https, opened());
    }

    @Test
    public void developerPageGivesTheLinkVariantOrTheFallbackCode() {
        // Without a resolving store, the developer page opens and the code is the string "-2".
        assertEquals("-2", activity.openDeveloperStore());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", opened());

        // With variant 5 and moreButtonOtherValue resolvable in the store package, that value is
        // opened and the variant comes back as text.
        activity.linkVariant = 5;
        activity.moreButtonOtherValue = "https://www.example.com/apps";
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.moreButtonOtherValue)).setPackage("com.android.vending");
        handle(store);
        assertEquals("5", activity.openDeveloperStore());
        assertEquals("https://www.example.com/apps", opened());
    }

    @Test
    public void facebookPageOpensInTheAppByItsVersion() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // This version code gets the web-modal link to the page, while version 100 further down
        // gets the profile link.
        facebook.versionCode = 3002850;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        activity.openFacebookPage();
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/0000000000000000", opened());

        facebook.versionCode = 100;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        activity.openFacebookPage();
        assertEquals("fb://profile/0000000000000000", opened());
    }
}

/*
 * Tests the five-button bar that sits at the top of the start scene and at the bottom of the main
 * menu, plus the menu's title, subtitle and app grid. checkBar taps buttons 55 px apart at x 131,
 * 186, 241, 296 and 351 on a given y, checking the link, share chooser or dialog each one
 * produces. Both bars therefore share one check, with only y differing.
 */
package com.privanex.catsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

public class MenuBarsTest extends AppTestBase {
    /**
     * The referrer's utm fields are percent-encoded: %3D is "=" and %26 is "&".
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.privanex.catsounds&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Ddirect";

    /** Taps the five buttons of a bar at y and checks what each opens. */
    void checkBar(float y) {
        tap(131, y);
        assertEquals("https://www.facebook.com/pages/ExampleStudio/0000000000000000", nextStartedIntent().getDataString());
        tap(186, y);
        assertTrue(nextStartedIntent().getDataString().startsWith("http://instagram.com/"));

        // The rate button sets feedbackShown, the same flag that rating from the dialog sets.
        tap(241, y);
        assertEquals(STORE_PAGE, nextStartedIntent().getDataString());
        assertTrue(prefs().getBoolean("feedbackShown", false));

        // Share starts a chooser for result with request code 672491, and currentScene is
        // alertDialogScene while the chooser is open.
        tap(296, y);
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(672491, share.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        Intent sent = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.check_it_out)));
        assertEquals("alertDialogScene", activity.currentScene);
        // Delivering the result for that request puts currentScene back to startScene.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals("startScene", activity.currentScene);

        tap(351, y);
        waitForDialog("Consent settings");
    }

    @Test
    public void startSceneTopBar() {
        startAgain();
        checkBar(35);
    }

    @Test
    public void mainMenuBottomBar() {
        startAgain();
        activity.currentScene = "optionsScene";
        // Back from optionsScene opens the main menu, whose bar sits at y 745.
        activity.onBackPressed();
        checkBar(745);
    }

    @Test
    public void mainMenuTitleMoreAndAppGrid() {
        startAgain();
        activity.currentScene = "optionsScene";
        activity.onBackPressed();
        MainMenuScene menu = activity.mainMenuScene;
        String caption = activity.getString(0x7f0d0076);
        // mChildren is read by reflection; the grid's caption Text must be among the attached
        // children.
        List<?> shown = ReflectionHelpers.getField(menu, "mChildren");
        assertTrue("the app grid's caption is attached", shown.stream().anyMatch(c -> c instanceof Text && caption.equals(((Text) c).getText())));

        // Tapping the title shows the start scene but leaves currentScene as "optionsScene".
        tap(menu.titleText);
        assertSame(activity.startScene, activity.mEngine.getScene());
        assertEquals("optionsScene", activity.currentScene);

        activity.onBackPressed();
        tap(menu.subtitleText);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", nextStartedIntent().getDataString());

        // x = 31 + 69 + 30 = 130 at y 785 lands on a grid cell that opens another app's store
        // page, carrying the same referrer.
        tap(31 + 69 + 30, 785);
        assertEquals("https://play.google.com/store/apps/details?id=com.privanex.stungun&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Ddirect",
                nextStartedIntent().getDataString());
    }
}

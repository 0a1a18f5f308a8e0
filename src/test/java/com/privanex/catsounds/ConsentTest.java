/*
 * Exercises the consent and rating dialogs of MainActivity: changing consent from the settings
 * dialog, the first-start privacy policy, the consent form under a consent-required locale, and
 * the rate prompt. Tests seed or read the stored preferences (consentMode, consentResult,
 * alertShowen, feedbackShown) and press dialog buttons, then idle the main looper so that posted
 * callbacks finish before they assert. The modes seen here are 1 after accepting the form, 2 after
 * withdrawing and 3 after accepting the policy.
 */
package com.privanex.catsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ConsentTest extends AppTestBase {
    /**
     * A regex for the saved consent record, with %s filled by the chosen option. The dots of the
     * date field's name are escaped, and each date and time part allows one or two digits, so
     * single-digit days or hours still match.
     */
    static final String RECORD = "Consent_text: .+ Ad_providers: Google, Unity, AppBrain Consent_options: I accept / Give Consent / Withdraw Consent"
            + " Chosen_option: %s Date_of_choice_dd\\.mm\\.yyyy: \\d{1,2}\\.\\d{1,2}\\.\\d{4} Time_of_choice: \\d{1,2}:\\d{1,2}:\\d{1,2}";

    /**
     * Clicks the button and then idles the main looper, so that whatever the click posted has run
     * before the caller asserts.
     */
    static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentSettingsWithdrawSavesModeTwoAndTheRecord() {
        // Starting with mode 1, the settings dialog reports consent as given.
        startAgain(1);
        // (351, 35) is the fifth button of the start scene's top bar, the consent button that
        // MenuBarsTest also checks.
        tap(351, 35);
        Dialog settings = waitForDialog("Consent settings");
        assertTrue(findTextAnywhere(settings, "Consent status: given"));
        clickText(settings, "Privacy Policy");
        assertEquals(activity.getString(R.string.privacy_url), nextStartedIntent().getDataString());
        // Choosing Withdraw closes the settings dialog before the confirmation appears.
        clickText(settings, "Withdraw Consent");
        assertFalse(settings.isShowing());

        press(waitForDialog("Withdraw consent"), DialogInterface.BUTTON_POSITIVE);
        // Confirming stores mode 2 and a record whose chosen option reads "Withdraw consent and
        // exit", while currentScene stays startScene.
        assertEquals(2, prefs().getInt("consentMode", 0));
        assertTrue(prefs().getString("consentResult", "").matches(String.format(RECORD, "Withdraw consent and exit")));
        assertEquals("startScene", activity.currentScene);
    }

    @Test
    public void consentSettingsGiveShowsThePolicyAgainWithCancel() {
        startAgain(2);
        tap(351, 35);
        Dialog settings = waitForDialog("Consent settings");
        assertTrue(findTextAnywhere(settings, "Consent status: withdrawn"));
        clickText(settings, "Give Consent");
        AlertDialog policy = (AlertDialog) waitForDialog("Privacy Policy");
        // Reached from the settings dialog, the policy shows its Cancel button; on a first start,
        // as StartTest shows, that button is gone.
        assertEquals(View.VISIBLE, policy.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        press(policy, DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, prefs().getInt("consentMode", 0));
    }

    /**
     * Joins the text of every view under the decor view with "|" and searches the result, so a
     * phrase split across two views does not match.
     */
    static boolean findTextAnywhere(Dialog dialog, String text) {
        return android.text.TextUtils.join("|", collect(dialog.getWindow().getDecorView(), new java.util.ArrayList<>())).contains(text);
    }

    /**
     * A depth-first walk: each TextView adds its trimmed text (buttons included, since Button
     * extends TextView), a ViewGroup recurses into its children, and any other view adds nothing.
     */
    static java.util.List<String> collect(View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString().trim());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void rateDialogWhenDueOpensTheStorePage() {
        // With consent mode 3 stored before launch, the first dialog the test waits for is the
        // rate prompt.
        prefs().edit().putInt("consentMode", 3).commit();
        launch();
        Dialog rate = waitForDialog("Rate Cat Sounds");
        press(rate, DialogInterface.BUTTON_POSITIVE);
        assertTrue(nextStartedIntent().getDataString().contains("details?id=com.privanex.catsounds"));
        // Rating sets feedbackShown.
        assertTrue(prefs().getBoolean("feedbackShown", false));
    }

    @Test
    public void rateDialogLaterOnlyClosesAndTheNextAsksWait() {
        prefs().edit().putInt("consentMode", 3).commit();
        launch();
        press(waitForDialog("Rate Cat Sounds"), DialogInterface.BUTTON_NEGATIVE);
        // "Later" starts no activity.
        assertNull(nextStartedIntent());
        assertEquals("startScene", activity.currentScene);
        settle();
        // Destroying the activity writes its preferences; after that alertShowen is 2 and
        // feedbackShown is still false.
        controller.pause().stop().destroy();
        assertEquals(2, prefs().getInt("alertShowen", 0));
        assertFalse(prefs().getBoolean("feedbackShown", true));
    }

    @Test
    public void rateDialogIsNotShownOfflineAndTheCountFalls() {
        // Offline the rate prompt is skipped, and alertShownCount ends at -1.
        networkOff();
        prefs().edit().putInt("consentMode", 3).commit();
        launch();
        waitForStartScene();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(-1, activity.alertShownCount);
    }

    @Test
    public void firstStartOfflineEndsTheConsentWaitAndAsksForThePolicy() {
        // With no network the consent-info update fails, and consentCheckFailed records that the
        // wait ended so the policy dialog could follow.
        networkOff();
        launch();
        waitForDialog("Privacy Policy");
        assertTrue("the failed consent update ended the wait", activity.consentCheckFailed);
    }

    @Test
    public void consentFormWhereConsentIsRequired() {
        // Under the German default locale the consent form appears. The finally block restores the
        // old locale so that later tests keep the default.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            launch();
            Dialog form = waitForDialog("Your privacy");
            // No interstitial is requested until the form is accepted, and one is loaded once it
            // has been.
            assertNull("no ads before consent", activity.interstitialAd);
            press(form, DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, prefs().getInt("consentMode", 0));
            assertTrue(prefs().getString("consentResult", "").matches(String.format(RECORD, "I accept")));
            waitForStartScene();
            settle();
            assertTrue("ads may be requested now", activity.interstitialAd != null);
        } finally {
            Locale.setDefault(locale);
        }
    }
}

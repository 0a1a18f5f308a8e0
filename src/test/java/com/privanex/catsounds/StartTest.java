/*
 * Covers MainActivity's start: the splash, the one-second delay before the start scene is built,
 * the first-start privacy dialog, the preferences a later start saves on exit, and muting while
 * paused. Time is advanced by idling the main looper for set durations, so the delay is checked on
 * both sides of one second.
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
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import splash.SplashScene;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartLoadsAfterOneSecondAndAsksForThePolicyBeforeTheStartScene() {
        launch();
        assertTrue(activity.mEngine.getScene() instanceof SplashScene);
        // After 900 ms the start scene is still null; 200 ms more makes 1100 ms, past the
        // one-second mark, and the scene now exists with its 20 tiles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(activity.startScene);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(20, activity.startScene.tiles.length);

        AlertDialog policy = (AlertDialog) waitForDialog("Privacy Policy");
        // The first-start policy cannot be cancelled and has no Cancel button, unlike the one
        // reached from consent settings.
        assertFalse(shadowOf(policy).isCancelable());
        assertEquals(View.GONE, policy.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStartScene();
        assertEquals(3, prefs().getInt("consentMode", 0));
    }

    @Test
    public void policyLinksOpenTheirPages() {
        launch();
        Dialog policy = waitForDialog("Privacy Policy");
        clickText(policy, "Privacy Policy");
        assertEquals("https://www.example.com/catsounds/privacy", nextStartedIntent().getDataString());
        clickText(policy, "EULA");
        assertEquals("https://www.example.com/catsounds/eula", nextStartedIntent().getDataString());
    }

    @Test
    public void laterStartGoesStraightToTheStartSceneAndSavesPreferencesOnExit() {
        startAgain();
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals("startScene", activity.currentScene);
        // In consent mode 3 analytics stay null.
        assertNull("no analytics in consent mode 3", activity.analytics);
        controller.pause().stop().destroy();

        SharedPreferences prefs = prefs();
        assertEquals(3, prefs.getInt("consentMode", 0));
        assertEquals(4, prefs.getInt("alertShowen", 0));
        assertFalse(prefs.getBoolean("feedbackShown", true));
        // Twenty characters, matching the 20 animal tiles.
        assertEquals("11111111111111111111", prefs.getString("petsUnlocked", ""));
        assertEquals(4, prefs.getInt("keys", 0));
    }

    @Test
    public void pauseMutesTheEngineAndResumeRestoresIt() throws ReflectiveOperationException {
        startAgain();
        // Pausing sets the master volumes of both the sound and music managers to 0.
        controller.pause();
        assertEquals(0f, activity.getEngine().getSoundManager().getMasterVolume(), 0f);
        assertEquals(0f, activity.getEngine().getMusicManager().getMasterVolume(), 0f);
        activity.sounds[0].play();
        controller.resume();
        assertEquals(1f, activity.getEngine().getMusicManager().getMasterVolume(), 0f);
        activity.sounds[0].play();
        // The sound played while paused is recorded at volume 0, and the one played after resume
        // at 1.
        assertEquals(0f, playbacks().get(0).leftVolume, 0f);
        assertEquals(1f, playbacks().get(1).leftVolume, 0f);
    }
}

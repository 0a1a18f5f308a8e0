package com.privanex.catsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.junit.Test;
import splash.SplashScene;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsSplashThenPolicyThenStartScene() {
        launch();
        assertTrue(activity.mEngine.getScene() instanceof SplashScene);
        AlertDialog policy = waitForDialog();
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStartScene();
        assertEquals(3, activity.getPreferences(Context.MODE_PRIVATE).getInt("consentMode", 0));
        assertEquals(20, activity.startScene.tiles.length);
    }
}

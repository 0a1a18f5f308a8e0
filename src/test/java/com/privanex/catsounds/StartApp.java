/*
 * report always returns false, so as "report() || condition" it runs on every poll of waitFor
 * without ending the wait itself. shownScene and shownDialog remember what has been printed, so
 * each scene or dialog is printed once. The first wait ends at the first showing dialog, which is
 * accepted; the second ends at the start scene, whose tiles' names are then printed.
 */
package com.privanex.catsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: MainActivity under Robolectric, a first start run to the start
 * scene, printing each scene the engine shows and each dialog's title as it comes.
 */
public class StartApp extends AppTestBase {
    Scene shownScene;
    Dialog shownDialog;

    boolean report() {
        Scene scene = activity.mEngine.getScene();
        if (scene != shownScene) {
            shownScene = scene;
            System.out.println("Scene: " + scene.getClass().getSimpleName());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed latest dialog is neither
        // printed nor able to end the first wait.
        if (dialog != shownDialog && dialog != null && dialog.isShowing()) {
            shownDialog = dialog;
            System.out.println("Dialog: " + shadowOf(dialog).getTitle());
        }
        return false;
    }

    @Test
    public void start() {
        launch();
        waitFor("the policy dialog", () -> report() || shownDialog != null);
        System.out.println("Pressing OK");
        ((AlertDialog) shownDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        waitFor("the start scene", () -> report() || activity.mEngine.getScene() == activity.startScene);
        List<String> animals = new ArrayList<>();
        for (LevelTile tile : activity.startScene.tiles) {
            animals.add(tile.levelName);
        }
        System.out.println("Start scene, " + animals.size() + " animal tiles: " + String.join(", ", animals));
    }
}

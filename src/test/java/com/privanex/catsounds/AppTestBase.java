/*
 * Base for tests that start MainActivity as Android would and drive it like a user. Taps on the
 * render view are given in camera coordinates, and the back key and dialog links are used too.
 * Waits advance Robolectric's main looper while giving the app's background threads real time.
 * Tests write preferences through prefs() before launch() so the activity sees them on creation,
 * then use waitFor and settle to reach a steady state before asserting.
 */
package com.privanex.catsounds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.shape.RectangularShape;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Starts MainActivity as Android would and drives it like a user: taps on the render view, the
 * back key and dialog buttons, with Robolectric's clock and the app's own threads running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    SharedPreferences prefs() {
        // Built lazily and shared with launch(), so preferences written here belong to the
        // activity that is later set up.
        if (controller == null) {
            controller = Robolectric.buildActivity(MainActivity.class);
        }
        return controller.get().getPreferences(Context.MODE_PRIVATE);
    }

    /** A start after an earlier one (consent mode 3 saved, the rate prompt not due), run until
     * the start scene shows and the startup threads are done. */
    MainActivity startAgain() {
        return startAgain(3);
    }

    MainActivity startAgain(int consentMode) {
        // commit() writes synchronously, so the values are stored before the activity is created.
        prefs().edit().putInt("consentMode", consentMode).putInt("alertShowen", 5).commit();
        launch();
        waitForStartScene();
        settle();
        return activity;
    }

    MainActivity launch() {
        prefs();
        // setup() creates, starts and resumes the activity and makes it visible.
        activity = controller.setup().get();
        return activity;
    }

    /** Runs the main looper and lets the app's threads work until the condition holds. */
    void waitFor(String what, BooleanSupplier condition) {
        // Wall-clock limit of 15 s. Each round advances Robolectric's clock by 50 ms and sleeps 5
        // ms of real time so background threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs what the final round left queued for now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until none of the app's own threads runs any more. */
    void settle() {
        waitFor("the app's threads", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.isAlive() && t.getClass().getName().startsWith("com.privanex.catsounds.")));
    }

    void waitForStartScene() {
        waitFor("the start scene", () -> activity.startScene != null && activity.mEngine.getScene() == activity.startScene);
    }

    Dialog waitForDialog(String title) {
        waitFor("the dialog " + title, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle())));
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the dialog's link that reads so. */
    static void clickText(Dialog dialog, String text) {
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no line " + text, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View findText(View view, String text) {
        // Searches depth first, and the first clickable TextView whose trimmed text matches wins.
        if (view instanceof TextView && view.hasOnClickListeners() && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap at a point of the 480 x 800 camera, on the render view. */
    void tap(float x, float y) {
        FrameLayout container = activity.findViewById(R.id.gameRenderView);
        View view = container.getChildAt(0);
        // Converts camera units to view pixels: on a 960 x 1600 view, 240, 145 becomes 480, 290.
        float px = x * view.getWidth() / 480f;
        float py = y * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        // A down and an up at one point, 50 ms apart, make a tap; idling then delivers what the
        // touch posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the middle of a shape, as far as it shows on the screen. */
    void tap(RectangularShape shape) {
        // Aims at the middle of the part on screen: a shape at x -20 that is 100 wide gives (0 +
        // 80) / 2 = 40.
        float x = Math.max(0, shape.getSceneX()) + Math.min(480, shape.getSceneX() + shape.getWidth());
        float y = Math.max(0, shape.getSceneY()) + Math.min(800, shape.getSceneY() + shape.getHeight());
        tap(x / 2, y / 2);
    }

    /** The animal tile in the start scene's grid of 4 x 5. */
    void tapAnimal(int index) {
        // Columns are 120 wide and rows 145 apart from y 160, so index 5 is column 1, row 1, at
        // 180, 305.
        tap(index % 4 * 120 + 60, 160 + index / 4 * 145);
    }

    Intent nextStartedIntent() {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void networkOff() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** What the engine's SoundPool has played. */
    @SuppressWarnings("unchecked")
    List<ShadowSoundPool.Playback> playbacks() throws ReflectiveOperationException {
        // playedSounds is private in ShadowSoundPool, so it is read by reflection.
        Field played = ShadowSoundPool.class.getDeclaredField("playedSounds");
        played.setAccessible(true);
        return (List<ShadowSoundPool.Playback>) played.get(shadowOf(activity.getSoundManager().getSoundPool()));
    }
}

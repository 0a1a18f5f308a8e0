package com.privanex.catsounds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts MainActivity as Android would and drives it like a user: taps on the render view, the
 * back key and dialog buttons, with Robolectric's clock and the app's own threads running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** A start as after an earlier one (consent mode 3 saved): no policy dialog. */
    MainActivity startAgain() {
        controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getPreferences(Context.MODE_PRIVATE).edit().putInt("consentMode", 3).commit();
        return launch();
    }

    MainActivity launch() {
        if (controller == null) {
            controller = Robolectric.buildActivity(MainActivity.class);
        }
        activity = controller.setup().get();
        return activity;
    }

    /** Runs the main looper and lets the app's threads work until the condition holds. */
    void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(0);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until none of the app's own threads runs any more. */
    void settle() {
        waitFor("the app's threads", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.isAlive() && t.getClass().getName().startsWith("com.privanex.catsounds.")));
    }

    /** Waits for the start scene after the splash. */
    void waitForStartScene() {
        waitFor("the start scene", () -> activity.startScene != null && activity.mEngine.getScene() == activity.startScene);
    }

    AlertDialog waitForDialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A tap at a point of the 480 x 800 camera, on the render view. */
    void tap(float x, float y) {
        FrameLayout container = activity.findViewById(R.id.gameRenderView);
        View view = container.getChildAt(0);
        float px = x * view.getWidth() / 480f;
        float py = y * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * On a later start, with consentMode 3 stored before setup, the engine's first scene is the
 * splash, and its progress bar is visible while loading goes on.
 */
package splash;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.privanex.catsounds.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashSceneTest {

    @Test
    public void splashShowsProgressWhileALaterStartLoads() {
        ActivityController<MainActivity> later = Robolectric.buildActivity(MainActivity.class);
        // The preference must be written before setup runs onCreate, which is why the activity is
        // taken from the controller before setup.
        later.get().getPreferences(Context.MODE_PRIVATE).edit().putInt("consentMode", 3).commit();
        SplashScene splash = (SplashScene) later.setup().get().getEngine().getScene();
        assertTrue(splash.progressBar.isVisible());
    }
}

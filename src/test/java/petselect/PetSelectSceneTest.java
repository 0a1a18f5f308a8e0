/*
 * Builds a PetSelectScene by hand on an activity that has only been created, with a font loaded
 * from the assets and a listener that records only its a events. It then checks the home banner:
 * its page title, that a touch opens the store page of that page's app and reports a click event,
 * and that with no network the banner hides in offline mode 0 but stays visible in mode 1.
 */
package petselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;

import com.privanex.catsounds.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PetSelectSceneTest {

    @Test
    public void bannerShowsThePagesAppOpensItAndHidesOfflineInModeZero() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        List<String> events = new ArrayList<>();
        // Only a(...) is recorded; b and c are left empty because the test checks just the click
        // event.
        Z.a_2 listener = new Z.a_2() {
            @Override
            public void a(String eventName, String details) {
                events.add(eventName + " " + details);
            }

            @Override
            public void b() {
            }

            @Override
            public void c(String eventName, String details) {
            }
        };
        PetSelectScene scene = new PetSelectScene(activity,
                FontFactory.createFromAsset(activity.getFontManager(), new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.DEFAULT), activity.getAssets(), "gfx/IMPACT.TTF", 100, true, -1),
                null, listener);
        scene.setPage(2);
        assertEquals("Mouse Sounds", scene.title.getText().toString());
        // A single down event at (240, 750), inside the banner, is enough; no up event is sent.
        scene.onSceneTouchEvent(new TouchEvent(MotionEvent.ACTION_DOWN, 240, 750));
        // utm_campaign home_banner marks the click as coming from the banner.
        assertEquals("https://play.google.com/store/apps/details?id=com.privanex.mouse&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Dhome_banner",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Page 2 is reported as 3, after the package name and "_=_".
        assertEquals("home_banner_clicked com.privanex.mouse_=_3", events.get(0));

        // Clearing the active network info makes the device offline for the mode checks that
        // follow.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        scene.setBannerOfflineMode(0);
        assertFalse(scene.banner.isVisible());
        scene.setBannerOfflineMode(1);
        assertTrue(scene.banner.isVisible());
    }
}

/*
 * Shows one entry from the promo app list on a tappable 480 by 100 bar at y 700, with the entry's
 * second field as its caption. page chooses the entry, counted round the list, and
 * bannerOfflineMode together with the network state decides visibility. Both setters store their
 * value and call show, which re-checks connectivity and refreshes caption and visibility. A tap on
 * the visible bar passes the entry's first field to openPlayStoreBannerLink and reports it, with
 * the result, to the listener.
 */
package petselect;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Context;

import com.privanex.catsounds.MainActivity;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import promo.PromoPanel;

/**
 * The maker's home banner: one of the maker's apps (from the promo list) on a bar at the bottom.
 * A tap opens its store page and reports to the listener.
 */
public final class PetSelectScene extends Scene {
    final MainActivity activity;
    final Z.a_2 listener;
    final List<String[]> apps;
    final Sprite banner;
    final Text title;
    /**
     * Counted from 1, so page 1 shows list entry 0.
     */
    int page = 1;
    /**
     * Starts at 0, so the banner starts hidden while offline.
     */
    int bannerOfflineMode;

    public PetSelectScene(MainActivity activity, Font font, TextureRegion region, Z.a_2 listener) {
        this.activity = activity;
        this.listener = listener;
        this.apps = PromoPanel.readApps(activity.getAssets());
        setBackground(new Background(0.0f, 0.0f, 0.0f));
        this.banner = new Sprite(0.0f, 700.0f, 480.0f, 100.0f, region, activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                // The bar stays a registered touch area while hidden, so the isVisible check is
                // what stops a hidden bar from acting; the touch is consumed either way.
                if (event.isActionDown() && isVisible()) {
                    String app = currentApp()[0];
                    int result = PetSelectScene.this.activity.openPlayStoreBannerLink(app, "cat_sounds");
                    // Details join the app and the result with _=_; an app a1 with result 0 gives
                    // a1_=_0.
                    PetSelectScene.this.listener.a("home_banner_clicked", app + "_=_" + result);
                }
                return true;
            }
        };
        this.banner.setColor(0.9f, 0.6f, 0.1f);
        // A Text's character capacity is fixed when it is made, so it is sized to the longest
        // caption; an empty list gives capacity 0.
        int longest = 0;
        for (String[] app : this.apps) {
            longest = Math.max(longest, app[1].length());
        }
        this.title = new Text(20.0f, 30.0f, font, "", longest, activity.getVertexBufferObjectManager());
        // Scaling about 0,0 keeps the caption's top-left at 20, 30 inside the bar.
        this.title.setScale(0.4f);
        this.title.setScaleCenter(0.0f, 0.0f);
        this.banner.attachChild(this.title);
        attachChild(this.banner);
        registerTouchArea(this.banner);
        show();
    }

    String[] currentApp() {
        // floorMod keeps the index in range for any page: with 3 apps, page 1 gives 0, page 4
        // gives 0 and page 0 gives 2. An empty list would divide by zero, which show and the
        // visible-only tap avoid.
        return this.apps.get(Math.floorMod(this.page - 1, this.apps.size()));
    }

    /** Page n shows the maker's n-th app, counted round. */
    public void setPage(int page) {
        this.page = page;
        show();
    }

    /** Mode 0 hides the banner while the device is offline; any other mode keeps it. */
    public void setBannerOfflineMode(int mode) {
        this.bannerOfflineMode = mode;
        show();
    }

    private void show() {
        ConnectivityManager manager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        // Hidden when the list is empty, or when offline in mode 0.
        this.banner.setVisible(!this.apps.isEmpty() && (online || this.bannerOfflineMode != 0));
        if (!this.apps.isEmpty()) {
            this.title.setText(currentApp()[1]);
        }
    }
}

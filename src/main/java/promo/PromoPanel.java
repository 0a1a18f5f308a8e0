/*
 * Shows a panel listing apps read from an asset file, with one control to go on and one to leave.
 * load() reads the list on its own thread. start() does nothing until the list is read; it then
 * builds the controls once, swaps the panel's scene onto the engine and slides the panel in, and
 * hide() puts the earlier scene back. App rows open a store page through MainActivity, and the
 * bottom controls report through GameListener.
 */
package promo;

import android.content.res.AssetManager;

import com.privanex.catsounds.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * The maker's house promo: a panel listing the maker's apps, read from assets, with a control to
 * go on to the start scene and one to leave. It slides in over its scene when started.
 */
public final class PromoPanel extends Entity {
    /** One app a line: its package, a semicolon, its title. */
    private static final String APPS_ASSET = "promo/apps.txt";
    /**
     * Most rows shown: 3 apps give 3 rows, and 9 apps give 5 rows counted from level.
     */
    static final int ROWS = 5;

    final MainActivity activity;
    final Font font;
    final TextureRegion region;
    final Scene scene;
    final GameListener listener;
    /**
     * Null until the loading thread stores the list. It is written before loading is cleared, and
     * both are volatile, so a caller that sees loading false also sees the list.
     */
    private volatile List<String[]> apps;
    private volatile boolean loading;
    /**
     * Read only in build(), so a level set after the first start() does not change the rows.
     */
    private int level;
    private int buttonMode;
    private boolean animating;
    private boolean paused;
    /**
     * Also marks that build() has run: start() builds only while it is null.
     */
    private Sprite exitControl;
    private Scene replacedScene;

    public PromoPanel(MainActivity activity, Font font, TextureRegion region, Scene scene, GameListener listener) {
        // Starts at y 800, the height of the background it builds, and stays hidden until start().
        super(0.0f, 800.0f);
        this.activity = activity;
        this.font = font;
        this.region = region;
        this.scene = scene;
        this.listener = listener;
        setVisible(false);
    }

    /** Reads the maker's apps: package and title of each. */
    public static List<String[]> readApps(AssetManager assets) {
        List<String[]> apps = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(APPS_ASSET), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // A limit of 2 keeps later semicolons in the title: "a.b;Cat;Dog" gives package
                // a.b and title "Cat;Dog". A line with no semicolon gives one part and is skipped.
                String[] app = line.split(";", 2);
                if (app.length == 2) {
                    apps.add(app);
                }
            }
        } catch (IOException e) {
            // without the list there are no apps to show
        }
        // On a read error it returns the lines read so far, possibly none. An empty list still
        // counts as loaded and builds only the two bottom controls.
        return apps;
    }

    /** Reads the app list off the UI thread. */
    public void load() {
        // Set before the thread starts, so isLoading() is true at once.
        this.loading = true;
        new Thread(() -> {
            this.apps = readApps(this.activity.getAssets());
            this.loading = false;
        }).start();
    }

    public boolean isLoading() {
        return this.loading;
    }

    public boolean isLoaded() {
        return this.apps != null;
    }

    /** The list starts from this app, counted round. */
    public void setLevel(int level) {
        this.level = level;
    }

    /** Mode 0 offers both controls; any other mode only the one that goes on. */
    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
        // Before build() there is no control yet, and build() applies the stored mode.
        if (this.exitControl != null) {
            this.exitControl.setVisible(buttonMode == 0);
        }
    }

    /** Brings the scene on screen and slides the panel in; nothing while the list is not read. */
    public void start() {
        if (!isLoaded()) {
            return;
        }
        if (this.exitControl == null) {
            build();
        }
        this.replacedScene = this.activity.getEngine().getScene();
        this.activity.getEngine().setScene(this.scene);
        setVisible(true);
        this.animating = true;
        this.paused = false;
        // Runs for 0.5 s with a cubic ease-out. Only when it ends does the panel count as paused,
        // the state the tests wait for before they tap.
        registerEntityModifier(new MoveModifier(0.5f, 0.0f, 800.0f, 0.0f, 0.0f, EaseCubicOut.getInstance()) {
            @Override
            protected void onModifierFinished(IEntity item) {
                PromoPanel.this.animating = false;
                PromoPanel.this.paused = true;
            }
        });
    }

    public boolean isAnimating() {
        return this.animating;
    }

    /** Whether the panel is up and waits for the player. */
    public boolean isPaused() {
        return this.paused;
    }

    /** Hides the panel; while it shows, puts back the scene that start() replaced. */
    public void hide() {
        // Only a visible panel restores the scene, so a second hide() does not set it again.
        if (isVisible() && this.replacedScene != null) {
            this.activity.getEngine().setScene(this.replacedScene);
        }
        setVisible(false);
        this.animating = false;
        this.paused = false;
    }

    private void build() {
        List<String[]> apps = this.apps;
        Sprite background = new Sprite(0.0f, 0.0f, 480.0f, 800.0f, this.region, this.activity.getVertexBufferObjectManager());
        background.setColor(0.1f, 0.1f, 0.2f);
        attachChild(background);
        for (int i = 0; i < Math.min(ROWS, apps.size()); i++) {
            // floorMod keeps the index in range for any level: with 3 apps and level 7 the rows
            // show apps 1, 2 and 0, and level -1 starts at app 2.
            String[] app = apps.get(Math.floorMod(this.level + i, apps.size()));
            addControl(40.0f, 100.0f + i * 110.0f, 400.0f, app[1], 0.2f, 0.4f, 0.8f, () -> {
                int result = this.activity.openPlayStoreHomeLink(app[0], "cat_sounds");
                this.listener.onEvent("promo_app_clicked", app[0] + "_=_" + result);
            });
        }
        addControl(40.0f, 680.0f, 190.0f, "PLAY", 0.2f, 0.7f, 0.2f, () -> {
            hide();
            this.listener.onShowStart();
        });
        // Kept so setButtonMode can show or hide it. It calls onExit directly, without hiding the
        // panel.
        this.exitControl = addControl(250.0f, 680.0f, 190.0f, "EXIT", 0.7f, 0.2f, 0.2f, this.listener::onExit);
        setButtonMode(this.buttonMode);
    }

    /** A coloured rectangle with a label, acting on a tap while it and the panel show. */
    private Sprite addControl(float x, float y, float width, String label, float red, float green, float blue, Runnable action) {
        Sprite control = new Sprite(x, y, width, 90.0f, this.region, this.activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                // Returning false lets the touch pass on while the panel or this control is
                // hidden, such as the exit control in a mode other than 0.
                if (!PromoPanel.this.isVisible() || !isVisible()) {
                    return false;
                }
                if (event.isActionDown()) {
                    action.run();
                }
                return true;
            }
        };
        control.setColor(red, green, blue);
        // The label's length is the text's capacity. Scaling to 0.4 about the top-left keeps it
        // 10, 20 inside the control.
        Text text = new Text(10.0f, 20.0f, this.font, label, label.length(), this.activity.getVertexBufferObjectManager());
        text.setScale(0.4f);
        text.setScaleCenter(0.0f, 0.0f);
        control.attachChild(text);
        attachChild(control);
        // Registered on the scene that start() puts on the engine.
        this.scene.registerTouchArea(control);
        return control;
    }
}

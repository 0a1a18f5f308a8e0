/*
 * Builds the first scene from a black background and the splash region stretched over 480 x 800. A
 * hidden bar, drawn from the same region, is grown by showProgress() from nothing to full width
 * over 3 s.
 */
package splash;

import com.privanex.catsounds.MainActivity;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * First scene: the splash image over the whole camera, and a bar that grows while loading runs.
 */
public final class SplashScene extends Scene {
    final Sprite progressBar;

    public SplashScene(MainActivity activity) {
        setBackground(new Background(0.0f, 0.0f, 0.0f));
        attachChild(new Sprite(0.0f, 0.0f, 480.0f, 800.0f, activity.splashRegion, activity.getVertexBufferObjectManager()));
        this.progressBar = new Sprite(60.0f, 700.0f, 360.0f, 20.0f, activity.splashRegion, activity.getVertexBufferObjectManager());
        // Scaling about the top-left makes the bar grow rightward from x 60, not from its middle.
        this.progressBar.setScaleCenter(0.0f, 0.0f);
        this.progressBar.setVisible(false);
        attachChild(this.progressBar);
    }

    /**
     * Shows the bar and lets it grow from the left over 3 s, the longest startup wait.
     */
    public void showProgress() {
        this.progressBar.setVisible(true);
        this.progressBar.registerEntityModifier(new ScaleModifier(3.0f, 0.0f, 1.0f));
    }
}

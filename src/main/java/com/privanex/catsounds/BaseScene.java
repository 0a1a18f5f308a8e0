/*
 * Loading scene built entirely in the constructor: a black background, a full-size image, and a
 * progress bar made of a white frame 360 wide with a black inner bar inset 5 pixels. Z-indices 10,
 * 11 and 12 stack them, and sortChildren applies that order once all three are attached.
 */
package com.privanex.catsounds;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public class BaseScene extends Scene {
    float barWidth;
    Sprite backgroundSprite;
    Sprite progressBar;
    Sprite progressBarBackground;
    ScaleModifier scaleModifier;

    public BaseScene(MainActivity activity) {
        this.backgroundSprite = new BackgroundSprite(this, 480.0f, 800.0f, activity.loadingRegion, activity.vertexBufferManager);
        this.barWidth = 360.0f;
        setBackground(new Background(0.0f, 0.0f, 0.0f));
        attachChild(this.backgroundSprite);
        this.backgroundSprite.setZIndex(10);
        // Centers the frame on a 480-wide screen: 240 - 180 = 60, so it spans x 60 to 420 at y
        // 500, 30 high.
        this.progressBarBackground = new Sprite((480.0f / 2.0f) - (this.barWidth / 2.0f), 500.0f, this.barWidth, 30.0f, activity.rectangleRegion, activity.vertexBufferManager);
        this.progressBarBackground.setColor(MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("ff"));
        attachChild(this.progressBarBackground);
        this.progressBarBackground.setZIndex(11);
        // Inner bar starts at x 65, y 505, with width 350 and height 20, leaving a 5-pixel margin
        // on every side of the frame.
        this.progressBar = new Sprite(((480.0f / 2.0f) - (this.barWidth / 2.0f)) + 5.0f, 505.0f, this.barWidth - 10.0f, 20.0f, activity.rectangleRegion, activity.vertexBufferManager);
        this.progressBar.setColor(MainActivity.parseHexFraction("00"), MainActivity.parseHexFraction("00"), MainActivity.parseHexFraction("00"));
        attachChild(this.progressBar);
        this.progressBar.setZIndex(12);
        // Scaling is anchored at the inner bar's right edge, so lowering scaleX keeps that edge
        // fixed and shortens the bar from the left.
        this.progressBar.setScaleCenter(this.progressBar.getWidth(), 0.0f);
        this.scaleModifier = new ScaleModifier(0.0f, 0.0f, 0.0f);
        sortChildren();
    }
}

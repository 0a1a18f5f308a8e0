/*
 * Facebook icon, first in StartScene's top row, mirroring FacebookButton but reaching the activity
 * through a StartScene rather than a MainMenuScene.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButtonSprite extends Sprite {
    final StartScene scene;

    FacebookButtonSprite(StartScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        // Created at 0,0; StartScene then sizes it to 50 by 50 and moves it to x 106, y 10.
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float textureX, float textureY) {
        // Opens the Facebook page on touch-down. Returning true consumes every touch so it never
        // reaches sprites below.
        if (pSceneTouchEvent.isActionDown()) {
            this.scene.activity.openFacebookPage();
        }
        return true;
    }
}

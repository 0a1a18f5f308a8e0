/*
 * A 55 by 55 sprite at the given x and a fixed y of 10 that calls the owning scene activity's
 * startGame() on touch-down.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackButtonSprite extends Sprite {
    final SoundBoardScene levelScene;

    BackButtonSprite(SoundBoardScene scene, float x, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, 10.0f, 55.0f, 55.0f, textureRegion, vertexBufferObjectManager);
        this.levelScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float textureX, float textureY) {
        if (pSceneTouchEvent.isActionDown()) {
            this.levelScene.activity.startGame();
        }
        // Returning true for every touch action marks the event handled in AndEngine, so it is not
        // passed to areas underneath, even though only touch-down acts.
        return true;
    }
}

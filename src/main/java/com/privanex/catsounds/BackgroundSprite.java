/*
 * Sprite anchored at the origin with a caller-supplied size; BaseScene uses it for a 480 by 800
 * image drawn from the activity's loading region.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackgroundSprite extends Sprite {
    final BaseScene scene;

    BackgroundSprite(BaseScene scene, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, width, height, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }
}

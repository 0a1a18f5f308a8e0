/*
 * Button sprite at the origin that opens a fixed Instagram web address through a VIEW intent on
 * touch-down.
 */
package com.privanex.catsounds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButtonSprite extends Sprite {
    final StartScene scene;

    InstagramButtonSprite(StartScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float textureX, float textureY) {
        if (pSceneTouchEvent.isActionDown()) {
            Context context = this.scene.activity;
            // Any exception from startActivity, such as no installed app able to handle the
            // intent, is swallowed, so the tap then does nothing visible.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/examplestudio")));
            } catch (Exception e) {
            }
        }
        // Returns true for every touch action, including moves and releases that do nothing, so
        // all of them count as handled.
        return true;
    }
}

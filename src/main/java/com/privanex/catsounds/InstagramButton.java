/*
 * A sprite that, on touch down, asks the system to view a fixed Instagram profile address, using
 * the menu scene's activity as the context.
 */
package com.privanex.catsounds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButton extends Sprite {
final MainMenuScene owner;
InstagramButton(MainMenuScene owner,  TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
super(0, 0, textureRegion, vertexBufferObjectManager);
this.owner = owner;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
if (pSceneTouchEvent.isActionDown()) {// touched
Context context = this.owner.activity;

// A failure to start the activity, for example when no app handles the view intent, is dropped and
// the touch does nothing.
try {
Uri uri = Uri.parse("http://instagram.com/example_studio");
context.startActivity(new Intent("android.intent.action.VIEW", uri));
} catch (Exception e) {
;
}
}
return true;
}
}

/*
 * Consent icon, last in StartScene's top row of five, created at 0,0 and later sized and placed by
 * that scene. A down press starts a DelayedDispatchThread in mode 1, while
 * GiveConsentClickListener starts the same thread class in mode 2.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsentButtonSprite extends Sprite {
final StartScene scene;
ConsentButtonSprite(StartScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
super(0, 0, textureRegion, vertexBufferObjectManager);
this.scene = scene;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
// Each down press starts a new thread, so quick repeated taps start several. Every touch phase is
// consumed.
if (pSceneTouchEvent.isActionDown()) {// touched
(new DelayedDispatchThread(this, 1)).start();
}

return true;
}}

/*
 * Facebook icon, first in MainMenuScene's bottom row; a down press reaches the activity through
 * the owning scene's activity field, which that scene's constructor sets before it builds this
 * button.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
final MainMenuScene owner;
FacebookButton(MainMenuScene owner, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
// Placed at 0,0 here; the scene then moves it to x 106, y 720.
super(0, 0, textureRegion, vertexBufferObjectManager);
this.owner = owner;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
// This opens the Facebook page on the down phase only. Every touch phase is consumed by returning
// true.
if (pSceneTouchEvent.isActionDown()) {// touched
this.owner.activity.openFacebookPage();
}
return true;
}
}

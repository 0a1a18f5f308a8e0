/*
 * Rate icon, third in StartScene's top row at x 216. A down press calls
 * MainActivity.showFeedbackPrompt, not the showRatingPrompt that RateButton uses in MainMenuScene;
 * both then set the activity's feedbackShown flag and call savePreferences.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateButtonSprite extends Sprite {
final StartScene scene;
RateButtonSprite(StartScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
super(0, 0, textureRegion, vertexBufferObjectManager);
this.scene = scene;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
// Acts only on the down phase. The flag is set and saved after the prompt call, whatever the user
// does with the prompt.
if (pSceneTouchEvent.isActionDown()) {// touched
StartScene owner = scene;
MainActivity.showFeedbackPrompt(owner.activity);
owner.activity.feedbackShown = true;
owner.activity.savePreferences();
}
return true;
}}

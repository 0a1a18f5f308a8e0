/*
 * Rate icon, third in MainMenuScene's bottom row at x 216. A down press calls
 * MainActivity.showRatingPrompt with the scene's activity, then sets feedbackShown and calls
 * savePreferences; RateButtonSprite does the same from StartScene but calls showFeedbackPrompt.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateButton extends Sprite {
final MainMenuScene owner;
RateButton(MainMenuScene owner, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
super(0, 0, textureRegion, vertexBufferObjectManager);
this.owner = owner;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
// Acts only on the down phase. The flag is set and saved after the prompt call, whatever the user
// does with the prompt.
if (pSceneTouchEvent.isActionDown()) {// touched
MainMenuScene scene = this.owner;
MainActivity.showRatingPrompt(scene.activity);
scene.activity.feedbackShown = true;
scene.activity.savePreferences();
}
return true;
}
}

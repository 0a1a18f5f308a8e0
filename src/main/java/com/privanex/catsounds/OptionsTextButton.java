/*
 * A text button that, on touch down, switches the engine to the activity's startScene and records
 * optionsScene as the current scene name; each touch is reported as handled.
 */
package com.privanex.catsounds;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class OptionsTextButton extends TitleText {
final MainMenuScene owner;
OptionsTextButton(MainMenuScene owner,  float x, float y,  String text,  Font font) {
super(owner.activity, x, y, text, font);
this.owner = owner;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
if (pSceneTouchEvent.isActionDown()) {// touched
MainMenuScene scene = this.owner;
scene.activity.mEngine.setScene(scene.activity.startScene);
scene.activity.currentScene = "optionsScene";
}
return true;
}
}

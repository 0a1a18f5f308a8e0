/*
 * A text button fixed at height 370 that, on touch down, calls the activity's openDeveloperStore
 * and logs the click.
 */
package com.privanex.catsounds;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreTextButton extends TitleText {
final MainMenuScene owner;
MoreTextButton(MainMenuScene owner,  float x,  String text,  Font font) {
super(owner.activity, x, 370.0F, text, font);
this.owner = owner;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
if (pSceneTouchEvent.isActionDown()) {// touched
MainMenuScene scene = this.owner;
// openDeveloperStore runs first, because its return value is concatenated into the logged detail
// string.
scene.activity.logAnalyticsEvent("more_button_clicked", "moreButtonMode_=_" + scene.activity.openDeveloperStore());
}

return true;
}
}

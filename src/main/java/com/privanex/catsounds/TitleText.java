/*
 * Text entity whose capacity comes from the length of the app_title string and which shrinks
 * itself to fit 95% of a 480-wide screen. setTitle swaps the text and repositions it using the
 * scale chosen at construction.
 */
package com.privanex.catsounds;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

public class TitleText extends Text {
    float positionX;
    float positionY;
    float scale = 1.0f;

    public TitleText(MainActivity activity, float X, float Y, String message, Font font) {
        // Capacity is the length of app_title, not of message, so any later text must fit within
        // that many characters.
        super(X, Y, font, message, activity.getResources().getString(R.string.app_title).length(), activity.vertexBufferManager);
        this.positionX = X;
        this.positionY = Y;
        setScaleCenter(getWidth() / 2.0f, getHeight() / 2.0f);
        // Widths above 456 shrink to fit, e.g. 600 gives scale 456 / 600 = 0.76; narrower text
        // keeps scale 1.
        if (getWidth() > 480.0f * 0.95f) {
            this.scale = (480.0f * 0.95f) / getWidth();
        } else {
            this.scale = 1.0f;
        }
        setScale(this.scale);
        HideTextModifier hideModifier = new HideTextModifier(this, activity.easing);
        ShowTextModifier showModifier = new ShowTextModifier(this, activity.easing);
    }

    public final void setTitle(String text) {
        setText(text);
        // Centers the scaled text on positionX and puts its scaled top at positionY; with width
        // 200 and scale 1, x becomes positionX - 100.
        setPosition((this.positionX - ((getWidth() / 2.0f) * getScaleX())) - ((getWidth() * (1.0f - getScaleX())) / 2.0f), this.positionY - ((getHeight() * (1.0f - getScaleY())) / 2.0f));
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float textureX, float textureY) {
        // Returns true for every touch action, so the title consumes all touches on its area.
        if (!pSceneTouchEvent.isActionDown()) {
            pSceneTouchEvent.isActionUp();
        }
        return true;
    }
}

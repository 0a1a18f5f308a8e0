/*
 * Text entity that uppercases its initial text, scales about its centre and can re-place itself
 * after a change so it stays anchored to the constructor's x and y.
 */
package app.promo2;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class ScaledText extends Text {
	float originX, originY;

    public ScaledText(float pX, float pY, IFont pFont, String pText, int pMaximumLength, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pFont, pText, pMaximumLength, pVertexBufferObjectManager);		
        originX = pX;
        originY = pY;
        setText(pText.toUpperCase());
        // This scale centre is sized from the initial uppercased text and is not updated when the
        // text changes later.
        setScaleCenter(getWidth()/2.0f, getHeight()/2.0f);        
    }	

    public void setAnchoredText(String pText) {    	
    	// Unlike the constructor, this path does not uppercase pText.
    	setText(pText);
		// The two x terms always add up to half the width. For width 100 and scale 0.5 they give
		// 25 + 25, so the text stays centred on originX.
		setPosition(originX - getWidth()/2 * getScaleX() - getWidth() * (1f - getScaleX())/2,
				originY - getHeight() * (1f - getScaleY())/2);
    }

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
		} else if (pSceneTouchEvent.isActionUp()) {
		}
		// Returning true marks every touch on this area as handled.
		return true;
	}    
}

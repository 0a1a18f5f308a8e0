// Stand-in for AndEngine's IFont: what a Text is measured with.
package org.andengine.opengl.font;

public interface IFont {
	float getTextWidth(CharSequence pText);

	float getLineHeight();
}

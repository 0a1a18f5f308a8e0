// Stand-in for AndEngine's Text: text measured with its font, holding at most its maximum length.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final IFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	/** Longer text than the maximum length is refused, as AndEngine does. */
	public void setText(final CharSequence pText) {
		if (pText.length() > this.mCharactersMaximum) {
			throw new IllegalArgumentException("Text '" + pText + "' is longer than " + this.mCharactersMaximum + " characters.");
		}
		this.mText = pText;
		// Measured as one line: AndEngine splits on line breaks, taking the widest line and a
		// height per line.
		this.setSize(this.mFont.getTextWidth(pText), this.mFont.getLineHeight());
	}
}

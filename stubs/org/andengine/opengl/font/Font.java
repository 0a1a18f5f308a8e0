// Stand-in for AndEngine's Font: a typeface at a size, measured with android.graphics.Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final ITexture mTexture;
	private final Paint mPaint = new Paint();

	public Font(final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mTexture = pTexture;
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	public void load() {
		this.mTexture.load();
	}

	@Override
	public float getTextWidth(final CharSequence pText) {
		return this.mPaint.measureText(pText.toString());
	}

	@Override
	public float getLineHeight() {
		return this.mPaint.getFontSpacing();
	}
}

// Stand-in for AndEngine's Font: a typeface at a size. Text is measured from the font file's own
// metrics (TrueType head, hhea, hmtx and a format 4 cmap), the same on every platform.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

import org.andengine.opengl.texture.ITexture;

/**
 * Unlike AndEngine's Font, which draws letters from the Typeface with an Android Paint, this draws
 * nothing and never measures with the Typeface. Width is the sum of advance widths times size over
 * units per em. A character outside the last format 4 subtable found counts as glyph 0, and a
 * glyph past the long-metrics count takes the last advance.
 */
public class Font implements IFont {
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final ByteBuffer mFontFile;
	private final int mHorizontalMetrics;
	private final int mHorizontalMetricsCount;
	private final int mCharacterMap;
	private final float mScale;
	private final float mLineHeight;

	public Font(final ITexture pTexture, final Typeface pTypeface, final ByteBuffer pFontFile, final float pSize) {
		this.mTexture = pTexture;
		this.mTypeface = pTypeface;
		this.mSize = pSize;
		this.mFontFile = pFontFile;
		final int head = this.table("head");
		final int hhea = this.table("hhea");
		this.mHorizontalMetrics = this.table("hmtx");
		this.mHorizontalMetricsCount = pFontFile.getShort(hhea + 34) & 0xFFFF;
		this.mScale = pSize / (pFontFile.getShort(head + 18) & 0xFFFF);
		this.mLineHeight = (pFontFile.getShort(hhea + 4) - pFontFile.getShort(hhea + 6) + pFontFile.getShort(hhea + 8)) * this.mScale;
		final int cmap = this.table("cmap");
		int characterMap = -1;
		for (int i = 0; i < (pFontFile.getShort(cmap + 2) & 0xFFFF); i++) {
			final int subtable = cmap + pFontFile.getInt(cmap + 4 + 8 * i + 4);
			if (pFontFile.getShort(subtable) == 4) {
				characterMap = subtable;
			}
		}
		this.mCharacterMap = characterMap;
	}

	private int table(final String pTag) {
		for (int i = 0; i < (this.mFontFile.getShort(4) & 0xFFFF); i++) {
			final int record = 12 + 16 * i;
			final String tag = new String(new char[] {(char) this.mFontFile.get(record), (char) this.mFontFile.get(record + 1), (char) this.mFontFile.get(record + 2), (char) this.mFontFile.get(record + 3)});
			if (tag.equals(pTag)) {
				return this.mFontFile.getInt(record + 8);
			}
		}
		throw new IllegalArgumentException("Not a TrueType font: no " + pTag + " table.");
	}

	private int glyph(final char pCharacter) {
		final ByteBuffer f = this.mFontFile;
		final int segments = (f.getShort(this.mCharacterMap + 6) & 0xFFFF) / 2;
		final int ends = this.mCharacterMap + 14;
		for (int i = 0; i < segments; i++) {
			if ((f.getShort(ends + 2 * i) & 0xFFFF) >= pCharacter) {
				final int start = f.getShort(ends + 2 * segments + 2 + 2 * i) & 0xFFFF;
				if (start > pCharacter) {
					return 0;
				}
				final int delta = f.getShort(ends + 4 * segments + 2 + 2 * i);
				final int rangeOffsetAt = ends + 6 * segments + 2 + 2 * i;
				final int rangeOffset = f.getShort(rangeOffsetAt) & 0xFFFF;
				if (rangeOffset == 0) {
					return (pCharacter + delta) & 0xFFFF;
				}
				final int glyph = f.getShort(rangeOffsetAt + rangeOffset + 2 * (pCharacter - start)) & 0xFFFF;
				return glyph == 0 ? 0 : (glyph + delta) & 0xFFFF;
			}
		}
		return 0;
	}

	public void load() {
		this.mTexture.load();
	}

	@Override
	public float getTextWidth(final CharSequence pText) {
		float width = 0;
		for (int i = 0; i < pText.length(); i++) {
			final int glyph = this.mCharacterMap < 0 ? 0 : this.glyph(pText.charAt(i));
			final int metric = Math.min(glyph, this.mHorizontalMetricsCount - 1);
			width += (this.mFontFile.getShort(this.mHorizontalMetrics + 4 * metric) & 0xFFFF) * this.mScale;
		}
		return width;
	}

	@Override
	public float getLineHeight() {
		return this.mLineHeight;
	}
}

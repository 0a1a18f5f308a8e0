// Stand-in for AndEngine's TextureOptions: the sampling modes that the code names.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions(false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true);

	private final boolean mBilinear;

	/**
	 * This stub keeps only a bilinear flag, while AndEngine's TextureOptions also holds the wrap
	 * modes and whether alpha is premultiplied.
	 */
	private TextureOptions(final boolean pBilinear) {
		this.mBilinear = pBilinear;
	}
}

// Stand-in for AndEngine's FontFactory: loads the typeface and the font file from assets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
	public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		final ByteArrayOutputStream fontFile = new ByteArrayOutputStream();
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			final byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0; ) {
				fontFile.write(buffer, 0, read);
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Font asset not found: " + pAssetPath, e);
		}
		// pAntiAlias and pColor are ignored in this stub, while AndEngine renders the glyphs with
		// that anti-aliasing and colour.
		return new Font(pTexture, Typeface.createFromAsset(pAssetManager, pAssetPath), ByteBuffer.wrap(fontFile.toByteArray()), pSize);
	}
}

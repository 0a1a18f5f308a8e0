// Stand-in for AndEngine's BitmapTextureAtlas: a texture of a given size.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Unlike AndEngine's, holds no bitmap sources and uploads nothing.
 */
public class BitmapTextureAtlas extends Texture {
	private final TextureOptions mTextureOptions;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight);
		this.mTextureOptions = pTextureOptions;
	}
}

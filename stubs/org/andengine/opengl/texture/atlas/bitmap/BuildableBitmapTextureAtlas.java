// Stand-in for AndEngine's BuildableBitmapTextureAtlas: collects regions read from assets and
// checks on build that they fit in the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final ArrayList<TextureRegion> mRegions = new ArrayList<>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	void addRegion(final TextureRegion pTextureRegion) {
		this.mRegions.add(pTextureRegion);
	}

	/** Fails when a source is larger than the atlas, or the sources' area is. */
	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder) throws TextureAtlasBuilderException {
		// This stub ignores pBuilder and places nothing. AndEngine's build has the builder pack
		// each source into the atlas, so sources that pass these size and area checks can still
		// fail there.
		long area = 0;
		for (final TextureRegion region : this.mRegions) {
			if (region.getWidth() > this.mWidth || region.getHeight() > this.mHeight) {
				throw new TextureAtlasBuilderException("A source does not fit in the atlas.");
			}
			area += (long) region.getWidth() * (long) region.getHeight();
		}
		if (area > (long) this.mWidth * (long) this.mHeight) {
			throw new TextureAtlasBuilderException("The sources do not fit in the atlas.");
		}
		return this;
	}
}

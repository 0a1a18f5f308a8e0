// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from asset
// images; a missing asset is logged and gives an empty region.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public final class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas, final AssetManager pAssetManager, final String pAssetPath) {
		return createTiledFromAsset(pBitmapTextureAtlas, pAssetManager, pAssetPath, 1, 1);
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		int width = 0;
		int height = 0;
		try {
			// The asset path is opened as given, unlike AndEngine's factory, which prefixes its
			// asset base path.
			final ITexture source = new BitmapTexture(pBitmapTextureAtlas.getTextureManager(), () -> pAssetManager.open(pAssetPath));
			width = source.getWidth();
			height = source.getHeight();
		} catch (final IOException e) {
			Debug.e(e);
		}
		final TiledTextureRegion region = new TiledTextureRegion(pBitmapTextureAtlas, width, height, pTileColumns, pTileRows);
		pBitmapTextureAtlas.addRegion(region);
		return region;
	}
}

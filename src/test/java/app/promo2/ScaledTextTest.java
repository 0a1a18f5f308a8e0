/*
 * Checks that a ScaledText scaled to 0.5, after taking new text through setAnchoredText, still
 * shows that text centred on x 240 with its top at y 100.
 */
package app.promo2;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScaledTextTest {

    @Test
    public void anchoredTextStaysCentredOnItsAnchorAtAnyScale() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // A real font from the assets, because the test measures the width and height of the
        // laid-out text.
        Font font = FontFactory.createFromAsset(new FontManager(), new BitmapTextureAtlas(new TextureManager(), 256, 256, TextureOptions.DEFAULT), assets, "gfx/IMPACT.TTF", 40, true, -1);
        ScaledText text = new ScaledText(240, 100, font, "1234", 10, null);
        text.setScale(0.5f);
        text.setAnchoredText("5678");
        float width = text.getWidth();
        float height = text.getHeight();
        // scaled about the middle of the first text, as wide as this one (digits are alike)
        float shownLeft = text.getX() + width / 2 * (1 - 0.5f);
        float shownTop = text.getY() + height / 2 * (1 - 0.5f);
        assertEquals(240, shownLeft + width * 0.5f / 2, 0.01f);
        assertEquals(100, shownTop, 0.01f);
    }
}

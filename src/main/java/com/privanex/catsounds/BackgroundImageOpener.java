/*
 * Stream opener that picks an asset by index: 0 opens gfx/rectangle.png, and every other value,
 * negatives included, opens gfx/fblogo.png.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BackgroundImageOpener  implements IInputStreamOpener {
    final MainActivity activity;
    /**
     * Fixed at construction, so one opener always yields the same file.
     */
    final public int imageIndex;

    public BackgroundImageOpener(MainActivity activity, int bgImageIndex) {
        this.imageIndex = bgImageIndex;
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        switch (this.imageIndex) {
            case 0:
                return this.activity.getAssets().open("gfx/rectangle.png");
            default:
                return this.activity.getAssets().open("gfx/fblogo.png");
        }
    }
}

/*
 * Supplies the bundled asset gfx/loading.png as a stream on each open() call; if the file is
 * absent, open() throws IOException.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LoadingIconOpener  implements IInputStreamOpener {
    final MainActivity activity;

    LoadingIconOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/loading.png");
    }
}

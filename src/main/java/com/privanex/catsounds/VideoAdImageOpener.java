/*
 * Hands AndEngine a new stream on the gfx/videoad.png asset of the held activity on each open()
 * call; failures surface as IOException.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VideoAdImageOpener implements IInputStreamOpener {
final MainActivity activity;

VideoAdImageOpener(MainActivity activity) {
this.activity = activity;
}

@Override
public final InputStream open() throws IOException {
return this.activity.getAssets().open("gfx/videoad.png");
}
}

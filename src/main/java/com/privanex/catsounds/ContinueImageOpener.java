/*
 * Gives AndEngine a new stream on the gfx/continue.png asset of the held activity each time open()
 * is called; a read failure surfaces as IOException.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ContinueImageOpener implements IInputStreamOpener {
final MainActivity activity;

ContinueImageOpener(MainActivity activity) {
this.activity = activity;
}

@Override
public final InputStream open() throws IOException {
return this.activity.getAssets().open("gfx/continue.png");
}
}

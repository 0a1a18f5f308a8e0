/*
 * Opens mfx/<name>/512_512.png, where name is animalNames at the stored index at the time open()
 * runs; index 2 of [a, b, lion] gives mfx/lion/512_512.png.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SoundImageOpener implements IInputStreamOpener {
final MainActivity activity;
final int index;

SoundImageOpener(MainActivity activity, int index) {
this.activity = activity;
this.index = index;
}

@Override
public final InputStream open() throws IOException {
return this.activity.getAssets().open("mfx/" + this.activity.animalNames.get(this.index) + "/512_512.png");
}
}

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
MainActivity mainActivity = this.activity;
int position = this.index;
// The path is "mfx/<name>/512_512.png". The index must be valid for animalNames or get() throws.
return mainActivity.getAssets().open("mfx/" + (String) mainActivity.animalNames.get(position) + "/512_512.png");
}
}

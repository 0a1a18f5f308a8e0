package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdFailedListener implements IInputStreamOpener, V0.j_2 {
final MainActivity activity;

public AdFailedListener(MainActivity activity) {
this.activity = activity;
}

/**
 * The error is ignored; a failure still moves on through access$3800.
 */
@Override
public void a(V0.i error) {
MainActivity.access$3800(this.activity);
}

@Override
public InputStream open() throws IOException {
return this.activity.getAssets().open("gfx/key.png");
}
}

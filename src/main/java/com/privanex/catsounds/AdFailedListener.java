/*
 * Doubles as the AndEngine stream opener for the key image and as a V0 error callback; both roles
 * use the single MainActivity passed in at construction.
 */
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
 * The error is ignored; a failure still moves on through markConsentCheckFailed.
 */
@Override
public void a(V0.i error) {
MainActivity.markConsentCheckFailed(this.activity);
}

@Override
public InputStream open() throws IOException {
return this.activity.getAssets().open("gfx/key.png");
}
}

package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FrameImageOpener implements IInputStreamOpener, V0.d_2 {
final MainActivity activity;

public FrameImageOpener(MainActivity activity) {
this.activity = activity;
}

/**
 * This ends in markConsentCheckFailed, the same call AdFailedListener makes on error, so both paths
 * continue the same way.
 */
@Override
public void a() {
MainActivity.markConsentCheckFailed(this.activity);
}

@Override
public InputStream open() throws IOException {
return this.activity.getAssets().open("gfx/frame.png");
}
}

package com.privanex.catsounds;

import consent.ConsentInformation;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InfoImageOpener implements IInputStreamOpener, V0.e_2 {
final MainActivity activity;

public InfoImageOpener(MainActivity activity) {
this.activity = activity;
}

@Override
public void a() {
MainActivity mainActivity = this.activity;
// The form is loaded only when d() is true and b() is REQUIRED; it is shown once stored, through
// the startup wait. The failure listener ends in markConsentCheckFailed. Any other state starts background
// tasks at once.
if (mainActivity.consentInformation.d() && mainActivity.consentInformation.b() == ConsentInformation.REQUIRED) {
LogoStreamOpener loadListener = new LogoStreamOpener(mainActivity);
AdFailedListener failureListener = new AdFailedListener(mainActivity);
O0.a_2.a(mainActivity).c().b(loadListener, failureListener);
} else {
mainActivity.startBackgroundTasks();
}
}

@Override
public InputStream open() throws IOException {
return this.activity.getAssets().open("gfx/info.png");
}
}

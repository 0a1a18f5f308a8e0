/*
 * Serves MainActivity in two roles. Through open it reads the logo image from assets for
 * AndEngine. Through b it receives a form object, stores it on the activity and then reports it as
 * loaded.
 */
package com.privanex.catsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoStreamOpener implements IInputStreamOpener, V0.k_2
{
	final MainActivity activity;
	public LogoStreamOpener(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
	}
	@Override
	public void b(O0.u_2 form)
	{
		// The form is stored before markConsentFormLoaded runs.
		this.activity.consentForm = form;
		MainActivity.markConsentFormLoaded(this.activity);
	}
	@Override
	public InputStream open() throws IOException
	{
		return this.activity.getAssets().open("gfx/logo.png");
	}
}

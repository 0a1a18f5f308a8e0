// Stand-in for the consent SDK's debug settings; with no test device named they change nothing.
package consentrequest;

import android.content.Context;

public class ConsentDebugSettings {
	private final Context context;
	private boolean debugGeography;
	private boolean testDevice;

	public ConsentDebugSettings(Context context) {
		this.context = context;
	}

	public ConsentDebugSettings setDebugGeography() {
		debugGeography = true;
		return this;
	}

	public ConsentDebugSettings addTestDevice() {
		testDevice = true;
		return this;
	}

	public ConsentDebugSettings build() {
		return this;
	}
}

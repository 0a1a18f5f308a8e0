// Stand-in for the mobile-ads SDK's entry point: request configuration and initialization.
package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.ConsentRequest;

public class ConsentHub {
	private static final ConsentHub INSTANCE = new ConsentHub();

	private ConsentRequest requestConfiguration;

	public static ConsentHub getInstance() {
		return INSTANCE;
	}

	public void setRequestConfiguration(ConsentRequest requestConfiguration) {
		this.requestConfiguration = requestConfiguration;
	}

	/** Initializes the SDK; the listener hears of it on the main looper. */
	public void initialize(Context context, g0.b_2 listener) {
		new Handler(Looper.getMainLooper()).post(listener::a);
	}
}

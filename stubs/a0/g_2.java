// Stand-in for the mobile-ads SDK's ad request (shrunk name a0.g_2): carries the request's extras.
package a0;

import android.os.Bundle;

public class g_2 {
	private final Bundle extras;

	public g_2(Bundle extras) {
		this.extras = extras;
	}

	/** The request's extras. */
	public Bundle a() {
		return extras;
	}
}

// Stand-in for the mobile-ads SDK's ad request builder.
package adrequest;

import android.os.Bundle;

public class AdRequestBuilder {
	private final Bundle extras = new Bundle();

	public AdRequestBuilder addExtras(Bundle extras) {
		this.extras.putAll(extras);
		return this;
	}

	public a0.g_2 build() {
		return new a0.g_2(extras);
	}
}

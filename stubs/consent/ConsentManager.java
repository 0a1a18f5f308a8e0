// Stand-in for the consent SDK's entry point.
package consent;

import android.app.Activity;

public class ConsentManager {
	private final Activity activity;

	private ConsentManager(Activity activity) {
		this.activity = activity;
	}

	public static ConsentManager from(Activity activity) {
		return new ConsentManager(activity);
	}

	public ConsentInformation getConsentInformation() {
		return new ConsentInformation(activity);
	}
}

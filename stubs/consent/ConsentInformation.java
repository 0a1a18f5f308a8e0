// Stand-in for the consent SDK's consent information. The status is computed from the device:
// 2 (required) where the default locale's country is in the EEA or the UK and no choice is stored,
// 3 (obtained) once the form was accepted (stored in preferences), 1 (not required) elsewhere.
// Updates answer on the main looper and fail without a connected network.
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import consentrequest.ConsentParams;

public class ConsentInformation {
	public static final int NOT_REQUIRED = 1;
	public static final int REQUIRED = 2;
	public static final int OBTAINED = 3;

	private static final List<String> EEA_AND_UK = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
			"EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO",
			"SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB");

	private final Context context;

	ConsentInformation(Context context) {
		this.context = context.getApplicationContext();
	}

	private SharedPreferences store() {
		return context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
	}

	void storeAccepted() {
		store().edit().putBoolean("accepted", true).commit();
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentParams params, V0.e_2 success, V0.d_2 failure) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (isOnline(activity)) {
				success.a();
			} else {
				failure.a();
			}
		});
	}

	public int getConsentStatus() {
		if (store().getBoolean("accepted", false)) {
			return OBTAINED;
		}
		return EEA_AND_UK.contains(Locale.getDefault().getCountry()) ? REQUIRED : NOT_REQUIRED;
	}

	public int getStatus() {
		return getConsentStatus();
	}

	public int b() {
		return getConsentStatus();
	}

	public boolean canRequestAds() {
		return getConsentStatus() != REQUIRED;
	}

	public boolean a() {
		return canRequestAds();
	}

	/** Whether a consent form is available. */
	public boolean d() {
		return getConsentStatus() == REQUIRED;
	}
}

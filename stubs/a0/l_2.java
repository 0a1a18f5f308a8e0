// Stand-in for the mobile-ads SDK's load error (shrunk name a0.l_2). The fill rule of the
// stand-ins: a load succeeds when ConnectivityManager reports a connected network.
package a0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class l_2 {
	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	public final int code;
	public final String message;

	public l_2(int code, String message) {
		this.code = code;
		this.message = message;
	}

	/** The network error when the device has no connected network, else null. */
	public static l_2 check(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected() ? null : new l_2(ERROR_CODE_NETWORK_ERROR, "Network error");
	}
}

// Stand-in for the consent SDK's form loader (shrunk name O0.a_2): answers on the main looper with
// a form while one is available and the network is connected, else with an error.
package O0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentInformation;

public final class a_2 {
	private final Context context;

	private a_2(Context context) {
		this.context = context;
	}

	public static a_2 a(Context context) {
		return new a_2(context);
	}

	public a_2 c() {
		return this;
	}

	public void b(V0.k_2 success, V0.j_2 failure) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!ConsentInformation.isOnline(context)) {
				failure.a(new V0.i(2, "Network error"));
			} else {
				success.b(new u_2());
			}
		});
	}
}

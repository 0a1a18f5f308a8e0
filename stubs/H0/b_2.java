// Stand-in for the mobile-ads SDK's thread check (shrunk name H0.b_2).
package H0;

import android.os.Looper;

public final class b_2 {
	/** Throws with the message unless called on the main thread. */
	public static void d(String message) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException(message);
		}
	}
}

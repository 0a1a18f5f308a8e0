// Stand-in for the mobile-ads SDK's flag reader (shrunk name i0.u_2).
package i0;

import com.google.android.gms.internal.ads.Ld;

public final class u_2 {
	private static final u_2 INSTANCE = new u_2();

	public static u_2 c() {
		return INSTANCE;
	}

	/** The value of a flag. */
	public Object a(Object flag) {
		return ((Ld) flag).c();
	}
}

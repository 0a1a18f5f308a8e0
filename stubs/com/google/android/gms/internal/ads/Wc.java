// Stand-in for the mobile-ads SDK's flag set (shrunk name Wc).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Wc {
	public static final Ld Ja = new Ld(false);

	/** Makes the flags ready; here they keep the values they were made with. */
	public static void a(Context context) {
	}
}

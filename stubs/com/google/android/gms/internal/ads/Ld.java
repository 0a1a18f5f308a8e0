// Stand-in for one of the mobile-ads SDK's feature flags (shrunk name Ld); Ld.d and Wc.Ja are the
// flags that AppOpenAd.load reads. Off by default; there is no server to turn them on.
package com.google.android.gms.internal.ads;

public final class Ld {
	public static final Ld d = new Ld(false);

	private volatile Object value;

	public Ld(Object value) {
		this.value = value;
	}

	/** The flag's value. */
	public Object c() {
		return value;
	}

	public void set(Object value) {
		this.value = value;
	}
}

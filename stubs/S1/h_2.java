// Stand-in for the mobile-ads SDK's ad load callback base (shrunk name S1.h_2).
package S1;

public abstract class h_2 {
	/** The load failed. */
	public void d(a0.l_2 error) {
	}

	/** The ad loaded. */
	public void e(Object ad) {
	}
}

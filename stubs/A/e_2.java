// Stand-in for the mobile-ads SDK's full-screen content callback (shrunk name A.e_2).
package A;

public abstract class e_2 {
	/** The ad was dismissed. */
	public void b() {
	}

	/** The ad failed to show. */
	public void c() {
	}

	/** The ad was shown. */
	public void d() {
	}
}

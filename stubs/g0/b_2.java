// Stand-in for the mobile-ads SDK's initialization listener (shrunk name g0.b_2).
package g0;

public interface b_2 {
	void a();
}

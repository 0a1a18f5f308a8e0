// Stand-in for the consent SDK's info-update failure listener (shrunk name V0.d_2).
package V0;

public interface d_2 {
	void a();
}

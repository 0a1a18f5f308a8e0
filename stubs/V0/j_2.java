// Stand-in for the consent SDK's form-load failure listener (shrunk name V0.j_2).
package V0;

public interface j_2 {
	void a(i error);
}

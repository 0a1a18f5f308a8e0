// Stand-in for the Firebase task completion listener (shrunk name U0.d_2).
package U0;

public interface d_2 {
	void d(i task);
}

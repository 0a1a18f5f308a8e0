// Stand-in for the consent SDK's info-update success listener (shrunk name V0.e_2).
package V0;

public interface e_2 {
	void a();
}

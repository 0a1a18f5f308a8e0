// Stand-in for the consent SDK's form-loaded listener (shrunk name V0.k_2).
package V0;

public interface k_2 {
	void b(O0.u_2 form);
}

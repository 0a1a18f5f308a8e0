// Stand-in for the consent SDK's form error (shrunk name V0.i).
package V0;

public class i {
	public final int code;
	public final String message;

	public i(int code, String message) {
		this.code = code;
		this.message = message;
	}
}

// Stand-in for a Firebase task (shrunk name U0.i): done at once; completion listeners are called
// on the main looper.
package U0;

import android.os.Handler;
import android.os.Looper;

public class i {
	private final boolean successful;

	public i(boolean successful) {
		this.successful = successful;
	}

	/** Whether the task succeeded. */
	public boolean m() {
		return successful;
	}

	/** Adds a completion listener. */
	public i b(d_2 listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.d(this));
		return this;
	}
}

// Stand-in for the mobile-ads SDK's background executor (shrunk name m0.c_2).
package m0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
	public static final Executor b = Executors.newSingleThreadExecutor();
}

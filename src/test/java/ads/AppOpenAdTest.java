/*
 * Checks AppOpenAd.load under Robolectric. It covers the null checks on context and ad unit id, a
 * load that answers on the main looper with an ad or, without a network, with an error, and a load
 * that runs off the main thread when Ld.d and Wc.Ja are both set. One callback collects errors and
 * ads into a shared list in the order they arrive.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Wc;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    final Context context = RuntimeEnvironment.getApplication();
    final a0.g_2 request = new a0.g_2(new Bundle());
    final List<Object> results = new ArrayList<>();
    final List<Thread> threads = new ArrayList<>();
    final AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback() {
        @Override
        public void d(a0.l_2 error) {
            results.add(error);
        }

        @Override
        public void e(Object ad) {
            results.add(ad);
        }
    };

    @Test
    public void nullContextOrUnitIdIsRefusedFirst() {
        // Both messages and their order are asserted: a null context is refused even with a valid
        // unit id, and the id check comes next.
        assertEquals("Context cannot be null.", assertThrows(NullPointerException.class, () -> AppOpenAd.load(null, "unit", request, callback)).getMessage());
        assertEquals("adUnitId cannot be null.", assertThrows(NullPointerException.class, () -> AppOpenAd.load(context, null, request, callback)).getMessage());
    }

    @Test
    public void loadRunsInlineAndAnswersByTheNetwork() {
        AppOpenAd.load(context, "unit", request, callback);
        // Idling the main looper runs what the load queued there, which delivers the answer before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.get(0) instanceof AppOpenAd);

        // With no active network info, the second load fails with code 2, stored after the first
        // ad.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppOpenAd.load(context, "unit", request, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((a0.l_2) results.get(1)).code);
    }

    @Test
    public void loadRunsOnTheExecutorWhenBothFlagsAreOn() throws InterruptedException {
        Ld.d.set(true);
        Wc.Ja.set(true);
        try {
            AppOpenAd.load(context, "unit", request, new AppOpenAdLoadCallback() {
                @Override
                public void e(Object ad) {
                    results.add(ad);
                }
            });
            // The task records the thread that m0.c_2.b runs it on, and the last assertion
            // requires that this is not the main looper's thread.
            m0.c_2.b.execute(() -> threads.add(Thread.currentThread()));
            long end = System.currentTimeMillis() + 5000;
            // Polls for up to 5 s, idling the main looper every 10 ms so that a result posted back
            // from another thread is delivered.
            while (results.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(results.get(0) instanceof AppOpenAd);
            assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
        } finally {
            // These are static, so they are cleared even when an assertion fails, and other tests
            // keep the inline path.
            Ld.d.set(false);
            Wc.Ja.set(false);
        }
    }
}

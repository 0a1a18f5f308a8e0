// Stand-in for the mobile-ads SDK's interstitial load callback (shrunk name c0.a_2).
package c0;

public abstract class a_2 extends S1.h_2 {
}

// Stand-in for the mobile-ads SDK's response info (shrunk name a0.q_2), which a loaded ad gives.
package a0;

public class q_2 {
}

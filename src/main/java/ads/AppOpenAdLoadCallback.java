/*
 * Empty abstract callback type passed to AppOpenAd.load; all behavior is inherited from h_2.
 */
package ads;

import S1.h_2;

public abstract class AppOpenAdLoadCallback extends h_2 {}

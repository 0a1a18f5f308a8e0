// Stand-in for the consent SDK's request parameters.
package consentrequest;

public class ConsentParams {
	public final boolean tagForUnderAgeOfConsent;

	ConsentParams(boolean tagForUnderAgeOfConsent) {
		this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
	}
}

// Stand-in for the mobile-ads SDK's request configuration.
package adrequest;

public class ConsentRequest {
	public final boolean childDirected;
	public final boolean underAgeOfConsent;
	public final String maxAdContentRating;

	ConsentRequest(boolean childDirected, boolean underAgeOfConsent, String maxAdContentRating) {
		this.childDirected = childDirected;
		this.underAgeOfConsent = underAgeOfConsent;
		this.maxAdContentRating = maxAdContentRating;
	}
}

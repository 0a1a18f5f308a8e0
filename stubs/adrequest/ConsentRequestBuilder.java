// Stand-in for the mobile-ads SDK's request configuration builder.
package adrequest;

public class ConsentRequestBuilder {
	private boolean childDirected;
	private boolean underAgeOfConsent;
	private String maxAdContentRating;

	public ConsentRequestBuilder tagChildDirected() {
		childDirected = true;
		return this;
	}

	public ConsentRequestBuilder tagUnderAgeOfConsent() {
		underAgeOfConsent = true;
		return this;
	}

	/** Limits ads to the general-audience rating. */
	public ConsentRequestBuilder setContentRating() {
		maxAdContentRating = "G";
		return this;
	}

	public ConsentRequest build() {
		return new ConsentRequest(childDirected, underAgeOfConsent, maxAdContentRating);
	}
}

/*
 * Carries the id for a user search with caching off; no cache key or TTL is set, so the base
 * defaults of null and 0 apply.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

public class SearchUserArguments extends ServiceArguments {

	private String psnId;

	public SearchUserArguments(String psnId ) {
		cache = false;

		this.psnId = psnId;
	}


	public String getPsnId() {
		return psnId;
	}
}

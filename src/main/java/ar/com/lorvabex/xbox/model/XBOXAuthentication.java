/*
 * Gathers the results of several sign-in steps in one response object: an access token, three
 * AuthXBOXGlass results and a SkypeToken. Each has a plain getter and setter with no checks, so
 * any of them stays null until it is set.
 */
package ar.com.lorvabex.xbox.model;

/**
 * Authentication data
 */
public class XBOXAuthentication extends APIResponse {

	AccessToken accessToken;
	/**
	 * These three fields share one type, so only the chosen field tells their results apart.
	 */
	AuthXBOXGlass authenticateXBOXGlass;
	AuthXBOXGlass authorizeXBOXGlass;
	SkypeToken skypeToken;
	AuthXBOXGlass authorizeSkype;

	public AccessToken getAccessToken() {
    return accessToken;
  }
	public void setAccessToken(AccessToken accessToken) {
    this.accessToken = accessToken;
  }
	public AuthXBOXGlass getAuthenticateXBOXGlass() {
    return authenticateXBOXGlass;
  }
	public void setAuthenticateXBOXGlass(AuthXBOXGlass authenticateXBOXGlass) {
    this.authenticateXBOXGlass = authenticateXBOXGlass;
  }
	public AuthXBOXGlass getAuthorizeXBOXGlass() {
    return authorizeXBOXGlass;
  }
	public void setAuthorizeXBOXGlass(AuthXBOXGlass authorizeXBOXGlass) {
    this.authorizeXBOXGlass = authorizeXBOXGlass;
  }
	public AuthXBOXGlass getAuthorizeSkype() {
    return authorizeSkype;
  }
	public void setAuthorizeSkype(AuthXBOXGlass authorizeSkype) {
    this.authorizeSkype = authorizeSkype;
  }
	public void setSkypeToken(SkypeToken skypeToken) {
    this.skypeToken = skypeToken;
  }
	public SkypeToken getSkypeToken() {
    return skypeToken;
  }

	@Override
	public String toString() {
		// Null fields print as "null" through string concatenation, and each label after the first
		// starts on a new line.
		return "[Access Token] " + accessToken + "\n[Authenticate] " + authenticateXBOXGlass + "\n[Authorize] " + authorizeXBOXGlass + "\n[Access Skype] " + authorizeSkype + "\n[Skype Token] " + skypeToken;
    }
}

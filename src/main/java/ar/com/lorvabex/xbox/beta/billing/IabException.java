package ar.com.lorvabex.xbox.beta.billing;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 * To get the IAB result that caused this exception to be thrown,
 * call {@link #getResult()}.
 */
public class IabException extends Exception {
	/**
	 * Never null once constructed; every constructor goes through the one that sets it.
	 */
	IabResult mResult;

	public IabException(IabResult r) {
		this(r, null);
	}

	public IabException(int response, String message) {
		this(new IabResult(response, message));
	}

	/**
	 * r must not be null; its message becomes this exception's message.
	 */
	public IabException(IabResult r, Exception cause) {
		super(r.getMessage(), cause);
		mResult = r;
	}

	public IabException(int response, String message, Exception cause) {
		this(new IabResult(response, message), cause);
	}

	/** Returns the IAB result (error) that this exception signals. */
	public IabResult getResult() {
		return mResult;
	}
}

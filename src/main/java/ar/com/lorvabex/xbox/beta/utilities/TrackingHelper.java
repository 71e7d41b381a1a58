/*
 * Declares TrackingHelper, a class with no fields or methods.
 */
package ar.com.lorvabex.xbox.beta.utilities;

public class TrackingHelper {

}

/*
 * Declares a public utility class with no fields or methods.
 */
package ar.com.lorvabex.xbox.api.util;

public class GameUtilities {
}

/*
 * Declares an empty abstract class, so it has no instances itself.
 */
package ar.com.lorvabex.xbox;

public abstract class e_2 {
}

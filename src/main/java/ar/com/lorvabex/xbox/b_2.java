/*
 * Declares an abstract class with no members; it cannot be instantiated directly.
 */
package ar.com.lorvabex.xbox;

public abstract class b_2 {
}

/*
 * Declares an abstract class whose body is empty, holding no state.
 */
package ar.com.lorvabex.xbox;

public abstract class h_2 {
}

/*
 * Declares an abstract class that holds no state and defines nothing.
 */
package ar.com.lorvabex.xbox;

public abstract class n_2 {
}

/*
 * Empty abstract class; it cannot be instantiated with new directly.
 */
package ar.com.lorvabex.xbox;

public abstract class j_2 {
}

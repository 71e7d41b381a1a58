/*
 * Empty abstract type; only subclasses could produce instances of it.
 */
package ar.com.lorvabex.xbox;

public abstract class c_2 {
}

/*
 * Abstract class with an empty body, carrying no state or behavior.
 */
package ar.com.lorvabex.xbox;

public abstract class d_2 {
}

/*
 * Abstract class with no declared members, fields or methods at all.
 */
package ar.com.lorvabex.xbox;

public abstract class i_2 {
}

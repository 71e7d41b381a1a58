/*
 * Abstract class with no members; instances only arise through subclasses.
 */
package ar.com.lorvabex.xbox;

public abstract class o_2 {
}

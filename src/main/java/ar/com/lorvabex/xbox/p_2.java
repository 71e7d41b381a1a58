/*
 * Empty public abstract class with no declared behavior or data.
 */
package ar.com.lorvabex.xbox;

public abstract class p_2 {
}

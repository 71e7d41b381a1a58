/*
 * Declares a publicly visible abstract class in this package with no members.
 */
package ar.com.lorvabex.xbox;

public abstract class k_2 {
}

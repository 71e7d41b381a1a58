/*
 * Declares an abstract class with an empty body and no members.
 */
package ar.com.lorvabex.xbox;

public abstract class q_2 {
}

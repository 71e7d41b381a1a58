/*
 * Empty abstract class with no fields, methods or constructors declared.
 */
package ar.com.lorvabex.xbox;

public abstract class a_2 {
}

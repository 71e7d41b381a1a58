/*
 * Abstract class with an empty body and only the implicit constructor.
 */
package ar.com.lorvabex.xbox;

public abstract class l_2 {
}

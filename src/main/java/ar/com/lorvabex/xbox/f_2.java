/*
 * Abstract class without members; it only has the implicit default constructor.
 */
package ar.com.lorvabex.xbox;

public abstract class f_2 {
}

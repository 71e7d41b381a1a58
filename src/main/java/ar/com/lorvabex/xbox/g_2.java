/*
 * Empty abstract class; any subclass inherits nothing beyond Object's members.
 */
package ar.com.lorvabex.xbox;

public abstract class g_2 {
}

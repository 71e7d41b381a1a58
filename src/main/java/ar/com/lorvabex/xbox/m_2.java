/*
 * Empty abstract class; it adds no fields or methods to Object.
 */
package ar.com.lorvabex.xbox;

public abstract class m_2 {
}

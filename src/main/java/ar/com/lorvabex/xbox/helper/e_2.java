/*
 * Empty abstract type: no fields, no methods, no declared constructors.
 */
package ar.com.lorvabex.xbox.helper;

public abstract class e_2 {}

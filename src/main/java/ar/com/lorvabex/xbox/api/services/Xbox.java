/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package ar.com.lorvabex.xbox.api.services;

public class Xbox {

}

/*
 * Empty abstract class with no members, so it carries no state or behavior.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public abstract class BaseFragmentMarker {
}

/*
 * Declares an empty final class with no fields or methods, so it carries no state or behavior of
 * its own.
 */
package ar.com.lorvabex.xbox;

public final class XBOXApplication_ComponentTreeDeps {
}

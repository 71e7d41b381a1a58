/*
 * Checked IOException subtype declaring no members, so only the implicit no-argument constructor
 * builds it.
 */
package ar.com.lorvabex.xbox.api.util;

import java.io.IOException;

public final class NotAuthenticatedException extends IOException {
}

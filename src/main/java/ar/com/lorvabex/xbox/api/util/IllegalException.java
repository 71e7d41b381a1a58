/*
 * Checked IOException subtype adding nothing; only its no-argument constructor exists.
 */
package ar.com.lorvabex.xbox.api.util;

import java.io.IOException;

public final class IllegalException extends IOException {
}

/*
 * Logs the shared counter when invoked, reading count.element at that moment; the Void? argument
 * is ignored.
 */
package ar.com.lorvabex.xbox.api.repositories

import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class FixGamesReviewsCountLog4(private val count: Ref.IntRef) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        Timber.d("Uploaded ${count.element} games")
    }
}

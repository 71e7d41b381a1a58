/*
 * Passes each invocation to the wrapped producer without caching, so every call runs it again.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ConfigurationWidgetFragmentStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

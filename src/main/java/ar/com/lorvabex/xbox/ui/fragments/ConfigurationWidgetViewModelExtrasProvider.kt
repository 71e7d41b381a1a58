/*
 * Resolves the CreationExtras that a lazily created ViewModel is built with, given an optional
 * caller-supplied producer and a lazily resolved store owner.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras: the producer's if given, else the owner's defaults, else empty.
private class ConfigurationWidgetViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer returns at once, so the owner delegate is not
        // resolved in that case.
        extrasProducer?.invoke()?.let { return it }
        // Reading value forces the Lazy, initializing the owner on the first call that gets this
        // far.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

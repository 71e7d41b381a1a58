/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

internal class WallFragmentFactoryProducer(
    private val fragment: androidx.fragment.app.Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner, so this must run only once that owner can
        // be created.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

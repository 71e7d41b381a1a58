/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class UserGameFragmentViewModelsFactory10(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's factory is used only if the owner implements
        // HasDefaultViewModelProviderFactory, and any other owner gets the fragment's factory
        // instead. Each call resolves the lazy owner.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Returns the ViewModelStore of the owner held in the Lazy; the owner is first computed when this
 * is invoked.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ConfigurationWidgetFragmentStoreLazy(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value
            .viewModelStore
}

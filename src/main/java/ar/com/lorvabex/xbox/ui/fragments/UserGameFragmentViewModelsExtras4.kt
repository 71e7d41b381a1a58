/*
 * Produces CreationExtras for a lazily resolved view-model owner by trying three sources in a
 * fixed order.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class UserGameFragmentViewModelsExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins. Without one, the owner's default extras are used if it has a
        // default factory, and otherwise Empty. The lazy owner is forced only when there is no
        // producer.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

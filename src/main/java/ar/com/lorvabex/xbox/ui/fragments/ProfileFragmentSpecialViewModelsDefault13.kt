/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invoke initializes
 * ownerDelegate, and later calls reuse the same owner and store.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ProfileFragmentSpecialViewModelsDefault13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore>
    {
  override fun invoke(): ViewModelStore {
    var viewModelStore: ViewModelStore = (ownerDelegate.value).viewModelStore
    return viewModelStore
  }
}

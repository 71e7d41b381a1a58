/*
 * Supplies the ViewModelProvider.Factory for a view model scoped to a lazily resolved store owner.
 * Each invoke reads ownerDelegate, which resolves the owner on first use. An owner that does not
 * implement HasDefaultViewModelProviderFactory leads to the captured fragment's default factory
 * being returned.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ProfileFragmentSpecialViewModelsDefault10(
  private val captured: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Prefer the owner's factory, fall back to the fragment's
    var
        factory: ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        captured.defaultViewModelProviderFactory
    return factory
  }
}

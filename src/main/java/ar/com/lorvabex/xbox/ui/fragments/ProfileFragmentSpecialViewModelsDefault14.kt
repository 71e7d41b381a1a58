/*
 * Produces CreationExtras for view model creation. A supplied extras producer that returns
 * non-null takes priority; otherwise the lazily resolved owner's default extras are used, or empty
 * extras.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProfileFragmentSpecialViewModelsDefault14(
  private val captured: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A null producer and a producer that returns null both fall through to the owner, and
    // ownerDelegate is only resolved in that case.
    if (captured != null) {
      val extras: CreationExtras? = captured.invoke()
      if (extras != null) return extras
    }

    // No explicit extras: use the owner's defaults, or empty extras
    val owner: ViewModelStoreOwner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}

package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileFragmentViewModelExtras9(private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    var defaultViewModelCreationExtras: CreationExtras?
    if (extrasProducer != null) {
      defaultViewModelCreationExtras = extrasProducer()
      // A null from extrasProducer is not returned. It falls through to the owner-based path, like
      // a missing producer.
      if (defaultViewModelCreationExtras != null) {
        return defaultViewModelCreationExtras
      }
    }

    // Without explicit extras, use the owner's defaults or the empty extras
    val owner = ownerDelegate.value
    // Only an owner that is a HasDefaultViewModelProviderFactory supplies extras; any other owner
    // gets CreationExtras.Empty.
    val defaultsOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
    defaultViewModelCreationExtras =
        if (defaultsOwner != null)
            defaultsOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    return defaultViewModelCreationExtras
  }
}

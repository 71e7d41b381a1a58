package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class ProfileFragmentViewModelFactory5(private val fragment: androidx.fragment.app.Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Prefer the owner's default factory, otherwise the fragment's
    val owner = ownerDelegate.value
    val defaultsOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
    // The owner's factory is used only if the owner is a HasDefaultViewModelProviderFactory and
    // returns a non-null factory. Either miss uses the fragment's factory.
    return if (defaultsOwner != null)
      defaultsOwner.defaultViewModelProviderFactory ?:
      fragment.defaultViewModelProviderFactory
    else
      fragment.defaultViewModelProviderFactory
  }
}

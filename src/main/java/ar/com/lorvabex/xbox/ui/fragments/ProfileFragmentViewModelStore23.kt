package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelStore23(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Every call asks ownerDelegate.value for its store through viewModelStore; no store is
    // kept here.
    return ownerDelegate.value.viewModelStore
  }
}

package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelStore8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Every call reads viewModelStore from ownerDelegate.value; no store is kept here.
    return ownerDelegate.value.viewModelStore
  }
}

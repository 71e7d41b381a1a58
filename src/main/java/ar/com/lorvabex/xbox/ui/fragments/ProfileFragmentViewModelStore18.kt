package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelStore18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  /**
   * Every call reads viewModelStore from ownerDelegate.value; no store is kept here.
   */
  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}

/*
 * Each invoke delegates to ownerProducer and returns its result directly; this class keeps no
 * owner.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelOwner22(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}

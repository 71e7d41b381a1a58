/*
 * Adapts ownerProducer as a function; each invoke calls ownerProducer anew, so no owner is cached
 * here.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelOwner17(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}

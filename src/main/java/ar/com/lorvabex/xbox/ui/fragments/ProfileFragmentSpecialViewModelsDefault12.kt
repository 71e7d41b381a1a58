/*
 * Delegates to the wrapped owner producer and calls it again on every invoke, without caching the
 * owner it returns.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ProfileFragmentSpecialViewModelsDefault12(private val captured: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = captured.invoke()
}

/*
 * Invokes the producer on every call, so each call fetches the owner anew.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelStoreOwnerOf(ownerProducer: () -> ViewModelStoreOwner): ViewModelStoreOwner =
    ownerProducer()

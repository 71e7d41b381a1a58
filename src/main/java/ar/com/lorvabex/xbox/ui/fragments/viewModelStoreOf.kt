/*
 * Reads the viewModelStore of a lazily supplied owner; the owner is created on first access.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelStoreOf(owner: Lazy<ViewModelStoreOwner>): ViewModelStore =
    owner.value.viewModelStore

package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.U_2
import androidx.lifecycle.Y
import androidx.lifecycle.a0_2
import androidx.lifecycle.i_2
import kotlin.jvm.internal.o_2
import m9.g_2
import z9.a_2

class ProfileFragmentViewModelFactory20(private val fragment: androidx.fragment.app.o_2,
    private val ownerDelegate: g_2<a0_2>) : o_2(0), a_2<Y.c_2> {
  override fun invoke(): Y.c_2 {
    // Prefer the owner's default factory, otherwise the fragment's
    val owner = U_2.a(ownerDelegate)
    val defaultsOwner: i_2? = owner as? i_2
    // The owner's factory is used only if the owner is an i_2 and its factory is non-null. Either
    // miss falls back to the fragment's factory.
    return if (defaultsOwner != null)
      defaultsOwner.getDefaultViewModelProviderFactory() ?:
      fragment.getDefaultViewModelProviderFactory()
    else
      fragment.getDefaultViewModelProviderFactory()
  }
}

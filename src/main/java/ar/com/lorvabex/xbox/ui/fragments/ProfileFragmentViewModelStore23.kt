package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.U_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.a0_2
import kotlin.jvm.internal.o_2
import m9.g_2
import z9.a_2

class ProfileFragmentViewModelStore23(private val ownerDelegate: g_2<a0_2>) : o_2(0),
    a_2<Z_2> {
  override fun invoke(): Z_2 {
    // Every call asks U_2.a(ownerDelegate) for its store through getViewModelStore(); no store is
    // kept here.
    return U_2.a(ownerDelegate).getViewModelStore()
  }
}

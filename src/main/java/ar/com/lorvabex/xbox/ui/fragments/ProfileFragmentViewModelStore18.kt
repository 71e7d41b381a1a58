package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.U_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.a0_2
import kotlin.jvm.internal.o_2
import m9.g_2
import z9.a_2

class ProfileFragmentViewModelStore18(private val ownerDelegate: g_2<a0_2>) : o_2(0),
    a_2<Z_2> {
  /**
   * Every call reads viewModelStore from U_2.a(ownerDelegate); no store is kept here.
   */
  override fun invoke(): Z_2 {
    return U_2.a(ownerDelegate).viewModelStore
  }
}

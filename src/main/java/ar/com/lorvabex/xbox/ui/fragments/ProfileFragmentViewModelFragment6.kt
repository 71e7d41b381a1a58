package ar.com.lorvabex.xbox.ui.fragments

import kotlin.jvm.internal.o_2
import z9.a_2

class ProfileFragmentViewModelFragment6(private val fragment: androidx.fragment.app.o_2) : o_2(0),
    a_2<androidx.fragment.app.o_2> {
  override fun invoke(): androidx.fragment.app.o_2 {
    // Always returns the fragment given at construction, the same one on every call.
    return fragment
  }
}

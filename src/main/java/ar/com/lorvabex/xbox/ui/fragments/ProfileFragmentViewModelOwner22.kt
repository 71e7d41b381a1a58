package ar.com.lorvabex.xbox.ui.fragments

import androidx.lifecycle.a0_2
import kotlin.jvm.internal.o_2
import z9.a_2

class ProfileFragmentViewModelOwner22(private val ownerProducer: a_2<a0_2>) : o_2(0), a_2<a0_2> {
  /**
   * Each invoke calls ownerProducer again; nothing is cached here.
   */
  override fun invoke(): a0_2 {
    return ownerProducer()
  }
}

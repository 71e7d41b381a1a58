package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.U_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.i_2
import kotlin.jvm.internal.o_2
import m9.g_2
import z9.a_2

class ProfileFragmentViewModelExtras24(private val extrasProducer: a_2<t0.a_2>?,
    private val ownerDelegate: g_2<a0_2>) : o_2(0), a_2<t0.a_2> {
  override fun invoke(): t0.a_2 {
    val extrasProducer = extrasProducer
    var defaultViewModelCreationExtras: t0.a_2?
    if (extrasProducer != null) {
      defaultViewModelCreationExtras = extrasProducer()
      // A null result from extrasProducer is not returned. It drops to the owner-based path, like
      // a missing producer.
      if (defaultViewModelCreationExtras != null) {
        return defaultViewModelCreationExtras
      }
    }

    // Without explicit extras, use the owner's defaults or the empty extras
    val owner = U_2.a(ownerDelegate)
    // Only an owner that is an i_2 supplies extras; any other owner gets t0.a_2.a_3.b.
    val defaultsOwner: i_2? = owner as? i_2
    defaultViewModelCreationExtras =
        if (defaultsOwner != null)
            defaultsOwner.getDefaultViewModelCreationExtras()
        else
            t0.a_2.a_3.b
    return defaultViewModelCreationExtras
  }
}

package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.U_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.i_2

import m9.g_2

internal class WallFragmentExtrasProducer(
    private val extrasProducer: (() -> t0.a_2)?,
    private val owner: g_2<a0_2>,
) : () -> t0.a_2 {

    override operator fun invoke(): t0.a_2 {
        // Order matters: the supplied producer wins, then the owner's default extras, then the
        // fixed fallback when both give null.
        return extrasProducer?.invoke()
            ?: (U_2.a(owner) as? i_2)?.defaultViewModelCreationExtras
            ?: t0.a_2.a_3.b
    }

}

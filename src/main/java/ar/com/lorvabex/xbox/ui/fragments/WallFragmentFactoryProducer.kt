package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.U_2
import androidx.lifecycle.Y
import androidx.lifecycle.a0_2
import androidx.lifecycle.i_2

import m9.g_2

internal class WallFragmentFactoryProducer(
    private val fragment: androidx.fragment.app.o_2,
    private val owner: g_2<a0_2>,
) : () -> Y.c_2 {

    override operator fun invoke(): Y.c_2 {
        // The owner's factory is used only if the cast succeeds; otherwise the fragment's own
        // default factory is the fallback.
        return (U_2.a(owner) as? i_2)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

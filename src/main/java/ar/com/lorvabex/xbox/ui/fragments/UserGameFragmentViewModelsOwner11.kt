/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.Fragment

class UserGameFragmentViewModelsOwner11(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

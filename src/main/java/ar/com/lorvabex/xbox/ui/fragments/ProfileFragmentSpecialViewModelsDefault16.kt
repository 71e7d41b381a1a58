/*
 * A function object that always returns the fragment it captured.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.Fragment

internal class ProfileFragmentSpecialViewModelsDefault16(private val captured: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = captured
}

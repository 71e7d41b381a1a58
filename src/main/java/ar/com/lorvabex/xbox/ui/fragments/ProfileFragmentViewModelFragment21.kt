/*
 * Wraps one fragment as a no-argument function; every invoke returns that same fragment instance.
 */
package ar.com.lorvabex.xbox.ui.fragments

class ProfileFragmentViewModelFragment21(private val fragment: androidx.fragment.app.Fragment) : () -> androidx.fragment.app.Fragment {
  override fun invoke(): androidx.fragment.app.Fragment {
    return fragment
  }
}

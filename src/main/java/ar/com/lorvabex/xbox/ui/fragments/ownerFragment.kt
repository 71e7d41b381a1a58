/*
 * Returns the wall fragment itself, typed as a plain Fragment.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.Fragment

internal fun WallFragment.ownerFragment(): Fragment = this

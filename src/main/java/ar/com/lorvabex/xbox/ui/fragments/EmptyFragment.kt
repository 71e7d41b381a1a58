/*
 * Supplies a blank screen by inflating the fragment_empty layout, with no state or callbacks of
 * its own.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ar.com.lorvabex.xbox.R

class EmptyFragment : BaseFragment() {

    //region onCreateCustomView
    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }
    //endregion
}

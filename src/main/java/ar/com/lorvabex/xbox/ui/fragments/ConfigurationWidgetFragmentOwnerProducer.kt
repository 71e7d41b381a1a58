/*
 * Returns the captured Fragment on every invocation, so it can be passed as a function value.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.fragment.app.Fragment

@PublishedApi
internal class ConfigurationWidgetFragmentOwnerProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}

/*
 * Adapts a flow of ResponseValue<Profile, Int> into fragment calls, so each emitted value reaches
 * handleProfile in emission order.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollector(private val fragment: UserGameFragment) : FlowCollector<ResponseValue<Profile, Int>> {
    override suspend fun emit(value: ResponseValue<Profile, Int>) {
        fragment.handleProfile(value)
    }
}

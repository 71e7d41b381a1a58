/*
 * Adapts a flow of ResponseValue<UserGame, Int> into fragment calls, so each emitted value reaches
 * handleUserGame in emission order.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import kotlinx.coroutines.flow.FlowCollector

class UserGameFlowCollector(private val fragment: UserGameFragment) : FlowCollector<ResponseValue<UserGame, Int>> {
    override suspend fun emit(value: ResponseValue<UserGame, Int>) {
        fragment.handleUserGame(value)
    }
}

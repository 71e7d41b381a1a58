/*
 * Adapts a flow of ResponseValue<OthersWithGame, Int> into fragment calls, so each emitted value
 * reaches handleOthersWithGame in emission order.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import kotlinx.coroutines.flow.FlowCollector

class OthersWithGameFlowCollector(private val fragment: UserGameFragment) : FlowCollector<ResponseValue<OthersWithGame, Int>> {
    override suspend fun emit(value: ResponseValue<OthersWithGame, Int>) {
        fragment.handleOthersWithGame(value)
    }
}

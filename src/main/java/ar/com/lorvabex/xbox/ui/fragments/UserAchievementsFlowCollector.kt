/*
 * Adapts a flow of ResponseValue<Achievements, Int> into fragment calls, so each emitted value
 * reaches handleUserAchievements in emission order.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import kotlinx.coroutines.flow.FlowCollector

class UserAchievementsFlowCollector(private val fragment: UserGameFragment) : FlowCollector<ResponseValue<Achievements, Int>> {
    override suspend fun emit(value: ResponseValue<Achievements, Int>) {
        fragment.handleUserAchievements(value)
    }
}

/*
 * Shows tips from TipsRepository to the UI: the tip list is the repository's own stream, while one
 * selected tip loads on the IO dispatcher into a state flow that callers reset to IDLE after
 * reading.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.repositories.TipsRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TipsViewModel(
    private val tipsRepository: TipsRepository
) : ViewModel() {

    /**
     * Holds the result of one tip lookup; IDLE means none is pending or it was already consumed.
     */
    private val _tip = MutableStateFlow<ResponseValue<Tip, Int>>(ResponseValue.IDLE)
    val tip = _tip.asStateFlow()
    val tips = tipsRepository.tips

    init {
        // Loads or refreshes the list as soon as the view model is created.
        getTips()
    }

    fun getTips() {
        viewModelScope.launch(Dispatchers.IO) {
            tipsRepository.emitOrRefreshTips()
        }
    }

    fun consumeTip() {
        _tip.value = ResponseValue.IDLE
    }

    fun consumeTips() {
        tipsRepository.consumeTips()
    }

    fun emitTip(tipId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _tip.value = ResponseValue.SUCCESS(tipsRepository.getTip(tipId))
        }
    }

    fun refreshTips() {
        viewModelScope.launch(Dispatchers.IO) {
            tipsRepository.refreshTips()
        }
    }

}

/*
 * Loads, posts and refreshes reviews for one title, publishing them through a single state flow of
 * IDLE or SUCCESS values. Every path ends in emitGameReviews, which builds the reviews, emits
 * them, and may emit again once reviewer profiles are updated. postReview and refreshGameReviews
 * first clear the flow to IDLE, then change the repository data, then call emitGameReviews. Errors
 * at each stage are passed with the flow to authRepository.handleException.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.com.lorvabex.xbox.api.db.entities.Review
import ar.com.lorvabex.xbox.api.model.GameReviews
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.GamesRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.IDLE
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReviewsViewModel(
    private val gamesRepository: GamesRepository,
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthorizationRepository
) : ViewModel() {

    private val _reviews = MutableStateFlow<ResponseValue<GameReviews, Int>>(IDLE)

    val reviews = _reviews.asStateFlow()

    /**
     * Launches its own coroutine, so when postReview or refreshGameReviews call it, its errors are
     * caught by its own try block rather than the caller's.
     */
    private fun emitGameReviews(userXuId: Long, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val reviews = gamesRepository.buildGameReviews(userXuId, titleId)
                // Emitting before the profile update lets the UI show reviews at once, so
                // collectors may receive two SUCCESS values for one request.
                _reviews.value = SUCCESS(reviews)
                // Rebuild the reviews when any reviewer profile changed
                if (profileRepository.updateProfiles(reviews)) {
                    _reviews.value = SUCCESS(gamesRepository.buildGameReviews(userXuId, titleId))
                }
            } catch (e: Exception) {
                authRepository.handleException(_reviews, e)
            }
        }
    }

    fun consumeReviews() {
        _reviews.value = IDLE
    }

    fun getGameReviews(userXuId: Long, titleId: String) {
        emitGameReviews(userXuId, titleId)
    }

    /**
     * The reload uses the review's own userXuId and titleId, so the emitted list is for the title
     * just reviewed.
     */
    fun postReview(review: Review) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeReviews()
                gamesRepository.postReview(review)
                emitGameReviews(review.userXuId, review.titleId)
            } catch (e: Exception) {
                authRepository.handleException(_reviews, e)
            }
        }
    }

    /**
     * Only titleId selects what the repository refreshes; userXuId is used only when rebuilding
     * the reviews afterwards.
     */
    fun refreshGameReviews(userXuId: Long, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consumeReviews()
                gamesRepository.refreshGameReviews(titleId)
                emitGameReviews(userXuId, titleId)
            } catch (e: Exception) {
                authRepository.handleException(_reviews, e)
            }
        }
    }
}

/*
 * Exposes the authorization repository's token and language state to the UI and passes login,
 * language loading and feedback requests on to the repositories. Those three calls each run in
 * viewModelScope on the IO dispatcher, so they stop when the ViewModel is cleared. The consume
 * calls run directly on the caller's thread.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository

class AuthViewModel(private val authorizationRepository: AuthorizationRepository, private val firebaseRepository: FirebaseRepository): ViewModel() {

    val accessToken = authorizationRepository.authentication
    /**
     * Both flags are read once, when the ViewModel is built, and keep those values after a later
     * login.
     */
    val isTokenValid: Boolean = authorizationRepository.isTokenValid()
    val isAuthenticated: Boolean = authorizationRepository.isAuthenticated()
    val languages = authorizationRepository.languages

    fun getLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            authorizationRepository.emitOrRefreshLanguages()
        }
    }

    fun consumeAccessToken() {
        authorizationRepository.consumeAccessToken()
    }

    fun consumeLanguages() {
        authorizationRepository.consumeLanguages()
    }

    fun login(refreshToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            authorizationRepository.login(refreshToken)
        }
    }

    fun sendFeedback(subject: String, message: String) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.sendFeedback(subject, message)
        }
    }
}

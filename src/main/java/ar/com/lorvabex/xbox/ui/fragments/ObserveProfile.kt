/*
 * Suspends collecting profile responses, handing each one to the fragment's handleProfile.
 */
package ar.com.lorvabex.xbox.ui.fragments

class ObserveProfile(private val fragment: UserGameFragment) {

    suspend fun run() {
        fragment.profileViewModel.profile.collect(ProfileFlowCollector(fragment))
    }

}

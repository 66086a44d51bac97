/*
 * Connects the home screen's user streams in order: the logged-in user feeds the greeting
 * LiveData, inbox state is refreshed, login and home state are collected together, and only then
 * are recommendations fetched.
 */
package app.flow6

import HR.G_2
import HR.x_2
import androidx.lifecycle.asLiveData
import app.callbacks.MultiBlockHandler
import app.listeners.HomeStateListener
import app.onboarding.ui.FunctionObserver
import home.greeting.FetchRecommendationsCoroutine
import home.greeting.HomeUserState
import home.greeting.LoadHomeCoroutine
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LoggedInUserObserver(
    private val userData: HomeUserState,
    private val viewModel: HomeViewModel
) {
    suspend fun observe() {
        // The logged-in user flow is turned into LiveData and added as a source, so greeting
        // updates follow changes to the logged-in user.
        userData.greetingLiveData.addSource(
            userData.userRepository.observeLoggedInUser().asLiveData(),
            FunctionObserver(MultiBlockHandler(15, userData), 0)
        )

        viewModel.updateInboxState()

        with(viewModel) {
            val h = homeUseCase
            // Login state and home repository state are merged through LoadHomeCoroutine, and the
            // merged result goes to HomeStateListener and HomeStateHandler.
            x_2.n(
                combine(
                    h.userRepository.observeLoginState(),
                    h.homeRepository.state.stateFlow,
                    LoadHomeCoroutine(h, null)
                )
            ).collect(
                G_2(
                    HomeStateListener(7, this@with),
                    HomeStateHandler(this@with, null)
                )
            )

            // Runs only after the collect call above returns, so no recommendations are fetched
            // while that collection is still suspended.
            h.scope.launch(block = FetchRecommendationsCoroutine(h, null))
        }
    }
}

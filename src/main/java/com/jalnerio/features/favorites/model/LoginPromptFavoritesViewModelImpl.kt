/*
 * Concrete login prompt. Accepting records an event, opens the login destination and hands back
 * the login result it yields. Declining records an event and closes with an empty result.
 */
package com.jalnerio.features.favorites.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import authevents.LoginPromptAcceptEvent
import event.SingleUseEvent as Event
import favoritesevents.LoginPromptDeclineEvent
import favoritesevents.LoginPromptScreenEvent
import favoritesnav.FavoritesDestination
import kotlinx.coroutines.launch
import login.LoginResult
import routing.NavigationCommand
import routing.NavigationResult

public class LoginPromptFavoritesViewModelImpl(
    override val analytics: AnalyticsRouter,
) : LoginPromptFavoritesViewModel() {
    override val result: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    override val screenEvents: ScreenEvent = LoginPromptScreenEvent()

    override fun onAccept() {
        trackEvent(LoginPromptAcceptEvent())
        // Runs in viewModelScope, so if the ViewModel is cleared while login is still open, the
        // coroutine is cancelled and no result is returned.
        viewModelScope.launch {
            val navigationResult = navigateForResult(result, FavoritesDestination.Login)
            // Both casts yield null for a non-Success navigation result and for a Success whose
            // value is not a LoginResult.
            val loginResult = (navigationResult as? NavigationResult.Success)?.value as? LoginResult
            // Without a login result the prompt is closed with an empty result
            loginResult?.let { returnResult(result, it) } ?: returnResult(result, null)
        }
    }

    override fun onDecline() {
        trackEvent(LoginPromptDeclineEvent())
        // Returns at once, with no navigation, through the same result LiveData that onAccept
        // uses.
        returnResult(result, null)
    }
}

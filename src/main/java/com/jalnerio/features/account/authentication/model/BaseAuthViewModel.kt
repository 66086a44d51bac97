/*
 * Shared base for the login and signup view models. It holds the current AuthState and reports
 * navigation and errors through LiveData streams. Navigation does not use a stream of its own: it
 * hands out the parent navigator's stream, so destinations posted here reach the same observers as
 * the parent's. Subclasses supply the analytics screen and change the two AuthState flags through
 * updateState.
 */
package com.jalnerio.features.account.authentication.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.ParentModel
import authstate.AuthState
import errors.ErrorReporter
import event.SingleUseEvent as Event
import livedata.StateLiveData
import messages.Message
import navigation.Navigator
import routing.Destination
import tracking.TrackedViewModel

public abstract class BaseAuthViewModel(
    public val analytics: AnalyticsRouter,
    parentNavigation: Navigator<ParentModel>,
) : ViewModel(), TrackedViewModel,
    Navigator<ParentModel>,
    ErrorReporter {

    /**
     * Starts from a default AuthState, so state.value is set before any update.
     */
    public val state: StateLiveData<AuthState> = StateLiveData(AuthState())
    public val liveState: LiveData<AuthState> = state

    // Reuses the parent's navigation stream so both view models navigate through the same events
    private val parentModel: MutableLiveData<Event<Destination>> by lazy { parentNavigation.navigation() }

    public val navigationEvents: MutableLiveData<Event<Message>> = MutableLiveData()

    override fun provideAnalytics(): AnalyticsRouter = analytics

    /**
     * Errors go out on the same navigationEvents object that is declared above.
     */
    override fun errorMessages(): LiveData<Event<Message>> = navigationEvents

    override fun navigation(): MutableLiveData<Event<Destination>> {
        return parentModel
    }

    // Arguments left out keep their current value
    protected fun updateState(
        isLoading: Boolean = state.value.isLoading,
        isFormValid: Boolean = state.value.isFormValid,
    ) {
        // Each call replaces the whole AuthState. For example, updateState(isLoading = true) while
        // isFormValid is true gives AuthState(isLoading = true, isFormValid = true).
        state.value = AuthState(
            isLoading = isLoading,
            isFormValid = isFormValid,
        )
    }
}

/*
 * Keeps the forgot-password screen's state: uiState starts from a default ForgotPasswordState,
 * while dismissEvents and messages carry one-shot events. The origin chooses which form tracker
 * the analytics use. updateState replaces the whole state, copying any field that isn't passed
 * from the current value.
 */
package com.jalnerio.features.account.password

import analytics.AnalyticsClient
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import errors.ErrorReporter
import event.SingleUseEvent as Event
import forgotpassword.ForgotPasswordState
import formtracking.FormOrigin
import kotlinx.coroutines.Job
import livedata.StateLiveData
import messages.Message2
import navigation.ForgotPasswordRoute
import screenanalytics.Analytics
import screens.Origin
import trackers.FormTracker
import app.user.UserRepository

internal class ForgotPasswordViewModel(
    private val res: Resources,
    private val userRepository: UserRepository,
    private val origin: Origin,
    override val analytics: AnalyticsClient,
) : ViewModel(), Analytics, ErrorReporter {

    private var sendJob: Job? = null

    /**
     * This uses identity, so only the exact CHECKOUT object picks the checkout tracker; every
     * other origin uses RESET_PASSWORD.
     */
    override var tracker: Tracker = when {
        origin === ForgotPasswordRoute.AccountOrigin.CHECKOUT -> FormTracker(FormOrigin.CHECKOUT)
        else -> FormTracker(FormOrigin.RESET_PASSWORD)
    }

    val uiState = StateLiveData(ForgotPasswordState())
    val dismissEvents = MutableLiveData<Event<Unit>>()
    override val messages = MutableLiveData<Event<Message2>>()

    companion object {
        // Defaults are read when the call is made, so updateState(isLoading = true) keeps the
        // current email and errorMessage and changes only the loading flag.
        private fun ForgotPasswordViewModel.updateState(
            email: String? = uiState.value.email,
            isLoading: Boolean = uiState.value.isLoading,
            errorMessage: Int = uiState.value.errorMessage
        ) {
            uiState.value = ForgotPasswordState(
                email = email,
                isLoading = isLoading,
                errorMessage = errorMessage
            )
        }
    }
}

/*
 * Drives the student offer screen: it starts with fixed title and description content whose action
 * fetches an offer URL. On success the URL goes out through events as a content action; on failure
 * the default error dialog is shown. The screen origin picks the primary offer provider.
 */
package com.jalnerio.features.student.offer.model.core

import account.Account.NavigationOrigin
import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.R
import event.SingleUseEvent as Resource
import kotlinx.coroutines.launch
import message.MessageModel
import offer.StudentOfferUrlUseCase
import offer.StudentOfferUrlUseCase.StudentOfferResult
import pageview.OfferProvider
import pageview.OfferProviderA
import pageview.OfferProviderB
import routing.StudentOfferAction
import screen.ScreenData
import screen.ScreenOrigin
import screenstate.StudentOfferState
import user.IsUserLoggedUseCase

class RendaViaViewModelImpl(
    private val res: Resources,
    private val generateRendaViaUrl: StudentOfferUrlUseCase,
    private val isUserLogged: IsUserLoggedUseCase,
    override val analytics: AnalyticsRouter,
    private val origin: ScreenOrigin,
) : RendaViaViewModel() {

    /**
     * Only the MY_ACCOUNT origin gets OfferProviderA; every other origin gets OfferProviderB.
     */
    override val primaryNavigation: OfferProvider =
        if (origin == NavigationOrigin.MY_ACCOUNT) OfferProviderA() else OfferProviderB()

    override val uiState = MutableLiveData<StudentOfferState>(
        StudentOfferState.Content(
            res.getString(R.string.home_student_offer_title),
            res.getString(R.string.home_student_offer_description),
            { loadOffer() }
        )
    )

    override val events = MutableLiveData<Resource<ScreenData>>()

    override val navigationEvents = MutableLiveData<Resource<MessageModel>>()

    private fun loadOffer() {
        // Each trigger launches its own coroutine with no guard, so repeated triggers send
        // repeated URL requests.
        viewModelScope.launch { fetchOfferUrl() }
    }

    private suspend fun fetchOfferUrl() {
        when (val urlResult = generateRendaViaUrl()) {
            is StudentOfferResult.Success -> {
                events.sendToParent(StudentOfferAction.Content(urlResult.offerUrl))
            }
            is StudentOfferResult.Failure -> {
                val message = res.getString(R.string.error_message_default)
                showDialog(message, "")
            }
        }
    }
}

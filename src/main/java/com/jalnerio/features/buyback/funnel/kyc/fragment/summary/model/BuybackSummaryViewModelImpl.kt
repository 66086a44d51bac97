/*
 * Drives the buyback KYC summary screen. It combines the use-case summary with any social security
 * number entered on a sub-screen, maps the result to UI state carrying the validate button's
 * loading flag, and turns row clicks into tracked navigation events. On validate it reads the
 * latest summary snapshot and submits it, then navigates to confirmation and finishes; any failure
 * shows the default error. summaryState is started eagerly so a value can be present by the time
 * validate is clicked.
 */
package com.jalnerio.features.buyback.funnel.kyc.fragment.summary.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenTracker
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import conditions.CreateBuybackConditionsWebViewUrl
import domain.SummaryUseCases
import event.SingleUseEvent as Resource
import identity.UhId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kyc.BuybackKyc
import kyc.KycResult
import kyc.SocialSecurityNumberResult
import mapper.BuybackSummaryListener
import mapper.UiMapper
import message.MessageModel
import navigation.Navigation
import navigator.NavigationResult
import navigator.ScreenData
import app.resources10.StringResourceIds as AccountStrings
import tracking.AddressRowClickEvent
import tracking.BankDetailsRowClickEvent
import tracking.IdentityDocumentRowClickEvent
import tracking.PersonalInfoRowClickEvent
import tracking.SummaryTracker
import tracking.ValidateClickEvent
import uimodel.SummaryUiState
import webview.WebViewDestination

public class BuybackSummaryViewModelImpl(
    private val summaryUseCases: SummaryUseCases,
    private val navParams: BuybackKyc.NavParams,
    private val createBuybackConditionsWebViewUrl: CreateBuybackConditionsWebViewUrl,
    private val mapper: UiMapper,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
) : BuybackSummaryViewModel(), BuybackSummaryListener {
    /**
     * True only while a submission is running; it feeds the validate button's isLoading flag.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Null means no number was entered on the SSN screen, so the summary's own value is kept.
     */
    private val socialSecurityNumber = MutableStateFlow<String?>(null)

    // The number entered on the SSN screen overrides the one coming from the use case.
    private val summaryState: StateFlow<SummaryUseCases.SummaryState?> =
        combine(summaryUseCases.getSummary(), socialSecurityNumber) { summary, ssn ->
            if (ssn != null) {
                summary.copy(socialSecurityNumber = ssn)
            } else {
                summary
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Single channel that all navigate, finish and navigateForResult calls in this class post to.
     */
    override val navigationEvents = MutableLiveData<Resource<ScreenData>>()
    /**
     * Nothing is emitted until the first non-null summary arrives. Because combine keeps the
     * latest mapped state, a loading change only patches the button and does not run the mapper
     * again. This instance is passed to the mapper as the listener, so UI clicks come back to the
     * methods below.
     */
    override val uiState: LiveData<SummaryUiState> = combine(
        summaryState.filterNotNull().map { state -> mapper.map(state, this) },
        isLoading,
    ) { state, loading ->
        state.copy(validateBtn = state.validateBtn.copy(isLoading = loading))
    }.asLiveData()
    override val messageEvents = MutableLiveData<Resource<MessageModel>>()
    /**
     * The screen tracker is built from the KYC type in the navigation params.
     */
    override val summaryTracker: ScreenTracker = SummaryTracker(navParams.kycType)

    /**
     * A failure is rethrown so it reaches the exception handler in onValidateButtonClicked. On
     * success the returned id goes into the confirmation result.
     */
    private suspend fun submitBuyback(buybackInfo: String, uhId: UhId) {
        summaryUseCases.submit(navParams.orderId, buybackInfo, uhId, navParams.kycType)
            .onFailure { throw it }
            .onSuccess { id ->
                navigate(
                    navigationEvents,
                    Navigation.Confirmation(KycResult.Submitted(id, navParams.funnelOrigin, navParams.kycType)),
                )
                // Runs after the confirmation navigation has been posted to the same LiveData.
                finish(navigationEvents, Bundle.EMPTY)
            }
    }

    override fun onAddressRowClicked() {
        trackEvent(AddressRowClickEvent())
        navigate(navigationEvents, Navigation.Address(navParams.kycType))
    }

    override fun onIdentityDocumentRowClicked() {
        trackEvent(IdentityDocumentRowClickEvent())
        navigate(navigationEvents, Navigation.IdentityDocument(navParams))
    }

    override fun onBankDetailsRowClicked() {
        trackEvent(BankDetailsRowClickEvent())
        navigate(navigationEvents, Navigation.BankDetails(navParams.kycType))
    }

    /**
     * Unlike the other rows, this posts no tracking event. The URL is built inside a coroutine
     * before navigating.
     */
    override fun onConditionsLinkClicked() {
        viewModelScope.launch {
            val url = createBuybackConditionsWebViewUrl.create()
            navigate(navigationEvents, Navigation.WebView(WebViewDestination.Url(url)))
        }
    }

    override fun onPersonalInfoRowClicked() {
        trackEvent(PersonalInfoRowClickEvent())
        navigate(navigationEvents, Navigation.PersonalInfo(navParams))
    }

    override fun onValidateButtonClicked() {
        trackEvent(ValidateClickEvent())
        // Any failure while submitting shows the default error and stops the loading state.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            showErrorMessage(res.getString(AccountStrings.error_message_default), "")
            isLoading.value = false
        }
        viewModelScope.launch(exceptionHandler) {
            // Every requireNotNull here throws when data is missing, for example before the first
            // summary arrives. The handler then turns that into the default error message.
            val state = requireNotNull(summaryState.value)
            val buybackInfo = requireNotNull(state.buybackInfo)
            val uhId = requireNotNull(state.uhId?.let { UhId(it) })
            // The spinner is only set once all inputs are present, so missing data never shows
            // loading.
            isLoading.value = true
            submitBuyback(buybackInfo, uhId)
            // Reached only on success; on failure the handler resets loading instead.
            isLoading.value = false
        }
    }

    override fun onSocialSecurityNumberRowClicked() {
        viewModelScope.launch {
            val result = navigateForResult(navigationEvents, Navigation.SocialSecurityNumber)
            // An Ok result that is not Entered sets the override to null, so the use-case number
            // is shown again. Any non-Ok result leaves the override unchanged.
            if (result is NavigationResult.Ok) {
                socialSecurityNumber.value =
                    (result.data as? SocialSecurityNumberResult.Entered)?.socialSecurityNumber
            }
        }
    }
}

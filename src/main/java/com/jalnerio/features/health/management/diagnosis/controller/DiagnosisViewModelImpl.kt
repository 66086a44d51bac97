package com.jalnerio.features.health.management.diagnosis.controller

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import app.analytics.events.ScreenViewEvent as CloseScreenEvent
import app.analytics.screen.TapScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.callbacks.StateHolderSource
import app.coroutines3.Finish
import app.coroutines3.Next
import app.diagnosis.PageLoader
import app.nav.binding.bindNavigable
import app.nav.context.EventHandler
import app.params.AnalyticsParameter
import app.permissions.Multiple
import app.permissions.ParcelableModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostics.loadServices
import dialog.DialogData
import event.SingleUseEvent as Resource
import kotlinx.coroutines.launch
import search.SearchCache
import app.resources10.StringResourceIds as AccountStrings
import uistate.UiState

/**
 * The diagnosis host's view model: the flow's steps are the page loader's pages, built from the
 * route's tests, and the close dialog is built here from string resources.
 */
internal class DiagnosisViewModelImpl(
    private val funnelProxy: PageLoader,
    params: ParcelableModel,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
    private val session: SearchCache,
) : DiagnosisViewModel() {

    override val dialogState: MutableLiveData<Resource<DialogData>> = MutableLiveData()
    override val uiState: MutableLiveData<UiState> = MutableLiveData()

    init {
        bindNavigable(this)
        funnelProxy.pages = buildAllNeededDirections(params)
        // The loader's router (PageLoadLoop) takes each Next its store posts (PageLoader.connectService
        // posts one), in its own coroutine as the store waits on its collectors; one Next starts the flow
        // on the first page. Guess: the lost funnel host did this (no built caller runs the router).
        @Suppress("UNCHECKED_CAST")
        val router = funnelProxy.getRouter().reducer as suspend (Next) -> Unit
        viewModelScope.launch { funnelProxy.getStateStore().collect { if (it is Next) launch { router(it) } } }
        viewModelScope.launch { router(Next(null)) }
    }

    override fun onCleared() {
        // The session's test outcomes end with the flow; the results screen, opened from the
        // flow, has read them by the time this host is cleared.
        session.results.clear()
    }

    override fun renderUiState(uiState: UiState) {
        this.uiState.value = uiState
    }

    // On the funnel's first step the close dialog is shown, otherwise the funnel steps back.
    override fun onBackPressed(): Boolean {
        // The loader's index is the next page to show, so at or below 1 the first page is shown.
        val onFirstPage = funnelProxy.index <= 1
        // Stepping back returns false, so the back press pops the shown step.
        if (onFirstPage) showCloseDialog() else funnelProxy.index--
        return onFirstPage
    }

    override fun showCloseDialog() {
        // The current UI state's close callback runs before tracking and before the dialog is
        // posted; nothing happens here if no UI state has been rendered yet.
        uiState.value?.onClose?.invoke()
        trackEvent(CloseScreenEvent(closeParams()))
        dialogState.value = Resource(
            DialogData(
                title = res.getString(AccountStrings.health_management_close_dialog_title),
                text = res.getString(AccountStrings.health_management_close_dialog_description),
                positiveButton = res.getString(AccountStrings.health_management_close_dialog_positive_btn),
                negativeButton = res.getString(AccountStrings.health_management_close_dialog_negative_btn),
                positiveAction = {
                    trackEvent(TapScreenParams(closeParams() + AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.ITS_TIME.value)))
                    // Guess: leaving is the funnel's Finish with no result (the lost close request).
                    viewModelScope.launch { funnelProxy.getStateStore().emit(Finish(null, false)) }
                },
                negativeAction = {
                    trackEvent(TapScreenParams(closeParams() + AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.STAY.value)))
                },
            ),
        )
    }

    override fun getStateHolder(): StateHolderSource = funnelProxy

    override fun getScreenEvent(): ScreenViewEvent? = null

    // The close dialog's screen: "really leave" in the health management category.
    private fun closeParams() = listOf(
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.REALLY_LEAVE.value),
    )

    // One step per handler of each test the route names.
    // Guess: the onboarding screen a Multiple route may name has no handler here (its direction
    // is lost), so only the tests become pages; a one-test route (app.permissions.Single, whose
    // parcel creator is lost) is outside the build and gives no pages.
    private fun buildAllNeededDirections(params: ParcelableModel): List<EventHandler> =
        (params as? Multiple)?.tests?.flatMap { loadServices(it).orEmpty() }.orEmpty()
}

/*
 * Drives the health-management diagnosis funnel through a FunnelProxy. When it is built, it binds,
 * then asks the proxy in a coroutine to set the directions built from its params. A back press
 * either moves the proxy's step counter back or, on the first step, posts a close dialog as a
 * single-use event on dialogState. onCleared closes the shared ProductSession scope if it is still
 * open.
 */
package com.jalnerio.features.health.management.diagnosis.controller

// Another version's DiagnosisViewModelImpl (funnel.FunnelProxy, routes.HealthManagementRoute, directions.DirectionsBuilder, session.ProductSession, tracking.* are lost); this version's is DiagnosisViewModelImpl.kt.

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import closeevents.DialogCloseEvent
import destination.ScreenData
import dialog.DialogData
import directions.DirectionsBuilder
import dismissevents.DialogDismissEvent
import funnel.FunnelProxy
import kotlinx.coroutines.launch
import navigation.Navigator
import event.SingleUseEvent as Resource
import routes.HealthManagementRoute
import screenclose.ScreenCloseEvent
import session.ProductSession
import app.resources10.StringResourceIds as AccountStrings
import tracking.AnalyticsRouter
import tracking.ScreenEvent
import uistate.UiState

internal class DiagnosisViewModelImpl(
    private val funnelProxy: FunnelProxy,
    private val params: HealthManagementRoute.ParamsHolder,
    private val buildAllNeededDirections: DirectionsBuilder,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
) : DiagnosisViewModel() {

    override val dialogState: MutableLiveData<Resource<DialogData>> = MutableLiveData()
    override val navigationState: MutableLiveData<Resource<ScreenData>> = MutableLiveData()
    override val uiState: MutableLiveData<UiState> = MutableLiveData()

    init {
        bind()
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the directions are set.
        viewModelScope.launch {
            funnelProxy.setDirections(buildAllNeededDirections(params))
        }
    }

    override fun onCleared() {
        // The scope is closed only when it is not already closed, so clearing never closes it
        // twice.
        ProductSession.scope.isClosed.takeIf { !it }?.let {
            ProductSession.scope.close()
        }
    }

    override fun renderUiState(uiState: UiState) {
        this.uiState.k(uiState)
    }

    // On the funnel's first step the close dialog is shown, otherwise the funnel steps back.
    override fun onBackPressed(): Boolean {
        with(funnelProxy) {
            // For example, at step 1 the dialog is shown and true is returned, while at step 3 the
            // counter drops to 2 and false is returned.
            val onFirstPage = step <= 1
            if (onFirstPage) showCloseDialog() else step--
            return onFirstPage
        }
    }

    override fun showCloseDialog() {
        // The current ui state's onClose runs first, and only when both the state and its callback
        // are set.
        uiState.value?.onClose?.invoke()
        trackScreenEvent(ScreenCloseEvent(1))
        // The positive action tracks the close and calls restoreState on navigationState with
        // null, while the negative action only tracks the dismissal.
        dialogState.k(
            Resource(
                DialogData(
                    title = res.getString(AccountStrings.health_management_close_dialog_title)!!,
                    text = res.getString(AccountStrings.health_management_close_dialog_description),
                    positiveButton = res.getString(AccountStrings.health_management_close_dialog_positive_btn)!!,
                    negativeButton = res.getString(AccountStrings.health_management_close_dialog_negative_btn)!!,
                    positiveAction = {
                        trackEvent(DialogCloseEvent(1))
                        restoreState(navigationState, null)
                    },
                    negativeAction = { trackEvent(DialogDismissEvent(2)) },
                ),
            ),
        )
    }

    /**
     * The proxy itself serves as the Navigator.
     */
    override fun getFunnel(): Navigator {
        return funnelProxy
    }

    /**
     * A null value means no initial screen event is sent.
     */
    override fun getInitialEvent(): ScreenEvent? {
        return null
    }
}

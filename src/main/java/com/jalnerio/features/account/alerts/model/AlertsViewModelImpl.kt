/*
 * Loads the user's alerts and publishes screen state for them. On construction it posts Loading,
 * then checks login in viewModelScope. A logged-in user's alerts page flow is collected by
 * AlertsListCollector, which writes to the same uiState. Anyone else goes straight to the empty
 * state, whose button calls retry.
 */
package com.jalnerio.features.account.alerts.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.n0_2
import androidx.lifecycle.viewModelScope
import com.jalnerio.design.system.widget.ContentBlock
import cs0.ScreenData
import event.SingleUseEvent as Resource
import hy.EnabledStatus
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ScreenEvent
import pu.IsUserLoggedUseCase
import qw.DeleteAlertUseCase
import qw.GetAlertsPageUseCase
import tl.MessageModel

class AlertsViewModelImpl(
    override val analytics: AnalyticsRouter,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getAlertsPageUseCase: GetAlertsPageUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    val resource: Resources
) : AlertsViewModel() {

    override val navigationEvents: n0_2<Resource<ScreenData>> = n0_2()

    /**
     * Mutable holder kept private and exposed read-only as uiStateLiveData; the collector gets
     * this same instance and also writes to it.
     */
    private val uiState = n0_2<AlertsUiState>()
    override val uiStateLiveData: LiveData<AlertsUiState> = uiState
    override val uiEvents: n0_2<Resource<MessageModel>> = n0_2()

    /**
     * Set to enabled when a non-empty list loads and to disabled on the empty state, each time
     * just before clearPending.
     */
    override var pendingState: ScreenEvent? = null

    init {
        // Set before the coroutine starts, so the screen has a state while the login check and the
        // first page are pending.
        uiState.k(AlertsUiState.Loading)
        viewModelScope.launch {
            if (isUserLoggedUseCase()) {
                getAlertsPageUseCase()
                    .collect(
                        AlertsListCollector(this@AlertsViewModelImpl, uiState)
                    )
            } else {
                showEmptyState()
            }
        }
    }

    fun showEmptyState() {
        uiState.k(
            AlertsUiState.Empty(
                content = ContentBlock.ContentBlockState(
                    title = resource.getString(AccountStrings.my_alerts_empty_state_title),
                    subtitle = resource.getString(AccountStrings.my_alerts_empty_state_explanation),
                    image = aw.AlertsDrawables.empty_alerts,
                    0,
                    buttonText = resource.getString(AccountStrings.my_alerts_empty_state_button),
                    buttonClick = { retry() }
                )
            )
        )
        // Disabled here, unlike the true set after a non-empty list loads.
        pendingState = EnabledStatus(false)
        clearPending()
    }
}

/*
 * Implements the buyback confirmation screen's ViewModel, keyed throughout by params.kmpId.
 * Construction sets the Initial state and starts the order-details request in viewModelScope, so
 * both happen once per ViewModel instance. The screen watches separate LiveData for mode state,
 * navigation, download state and dismiss events. onSubmit pushes the Submit route through the
 * navigation LiveData.
 */
package com.jalnerio.features.buyback.funnel.confirmation.model.core

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import confirmationevent.ConfirmationScreenEvent
import confirmationroute.ConfirmationRoutes
import confirmationstate.ConfirmationState
import destinations.BuybackConfirmationDestination
import flow.AppFlow.BUYBACK
import kotlinx.coroutines.launch
import orders.GetOrderDetails
import event.SingleUseEvent as Resource
import screen.ScreenData
import state.DownloadState

internal class BuybackConfirmationViewModelImpl(
    private val resources: Resources,
    private val params: BuybackConfirmationDestination.Params,
    private val getOrderDetails: GetOrderDetails,
    private val analytics: AnalyticsRouter
) : BuybackConfirmationViewModel() {
    /**
     * Backs getModeLiveData. The screen's ConfirmationState is read from here, not from
     * getStateLiveData.
     */
    private val stateLiveData = MutableLiveData<ConfirmationState>()
    private val navigationLiveData = MutableLiveData<Resource<ScreenData>>()
    private val downloadStateLiveData = MutableLiveData<Resource<DownloadState>>()
    private val dismissEvents = MutableLiveData<Resource<Unit>>()

    /**
     * Analytics screen event built from the same kmpId that loads the order details.
     */
    override val screenEventSource: ScreenEvent = ConfirmationScreenEvent(params.kmpId)

    init {
        setState(this, ConfirmationState.Initial)

        viewModelScope.launch {
            // Fetches the order details shown on the confirmation screen.
            getOrderDetails(params.kmpId)
        }
    }

    override fun getAnalytics(): AnalyticsRouter = analytics

    override fun getDownloadStateLiveData(): LiveData<Resource<DownloadState>> = downloadStateLiveData

    override fun getFlow() = BUYBACK

    override fun getStateLiveData(): MutableLiveData<Resource<Unit>> {
        return dismissEvents
    }

    override fun getModeLiveData(): LiveData<ConfirmationState> = stateLiveData

    override fun getNavigationLiveData() = navigationLiveData

    override fun onSubmit() {
        // Passes null for the navigation LiveData before Submit is posted to that same LiveData,
        // so keep these two calls in this order.
        restoreState(navigationLiveData, null)
        navigate(navigationLiveData, ConfirmationRoutes.Submit)
    }
}

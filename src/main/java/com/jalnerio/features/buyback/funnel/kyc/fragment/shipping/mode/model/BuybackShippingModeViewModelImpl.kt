/*
 * Implements the shipping-mode step of the buyback KYC funnel for the buyback named by
 * navParams.kmpId. Kotlin interface delegation forwards the ShippingModeUseCases members to the
 * injected holder, so this class can call them as its own. Loading of shipping modes starts once,
 * at construction, on a background dispatcher. The title, UI state and navigation events are
 * exposed as LiveData.
 */
package com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import destinations.BuybackShippingModeDestination
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kycevent.KycScreenEvent
import event.SingleUseEvent as Resource
import resources.R
import screen.ScreenData
import shipping.ShippingMode
import shippingmode.ShippingModeMapper
import shippingmodestate.ShippingModeUiState
import shippingusecases.ShippingModeUseCases

internal class BuybackShippingModeViewModelImpl(
    useCaseHolder: ShippingModeUseCases,
    private val navParams: BuybackShippingModeDestination.Params,
    private val resourcesHolder: Resources,
    private val mapper: ShippingModeMapper,
    private val analyticsHolder: AnalyticsRouter
) : BuybackShippingModeViewModel(),
    ShippingModeUseCases by useCaseHolder {

    /**
     * Starts as null, meaning no shipping mode is held yet.
     */
    private val selectedMode: MutableStateFlow<ShippingMode?> = MutableStateFlow(null)
    private val pendingEvents = MutableLiveData<Resource<ScreenData>>()
    /**
     * Read from resources once, at construction. Any later title change must be set on this
     * LiveData.
     */
    private val titleLiveData: MutableLiveData<String> =
        MutableLiveData(resourcesHolder.getString(R.string.buyback_kyc_shipping_mode_title))
    private val modeLiveData = MutableLiveData<ShippingModeUiState>()
    override val screenEventSource: ScreenEvent = KycScreenEvent(navParams.kmpId, 1)

    init {
        // Runs on the background dispatcher instead of viewModelScope's default main dispatcher,
        // and is still cancelled together with the ViewModel.
        viewModelScope.launch(CoroutineDispatchers.background) {
            // Loads the available shipping modes for the current buyback.
            getShippingModes(navParams.kmpId)
        }
    }

    override fun getAnalytics(): AnalyticsRouter = analyticsHolder
    override fun getTitleLiveData() = titleLiveData
    override fun getModeLiveData(): LiveData<ShippingModeUiState> = modeLiveData
    override fun getNavigationLiveData() = pendingEvents
}

/*
 * Drives the no-offer screen of the swap flow. It sends a shown event when created, builds its
 * tracking screen from the swap answers and the device info when the screen is tracked, and clears
 * the offer by restoring the navigation result to null.
 */
package com.jalnerio.features.swap.pages.offer.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model6.ParcelableModel as BuybackFlowType
import devicemodel.GetDeviceModelInfo
import event.SingleUseEvent as Event
import kotlinx.coroutines.launch
import results.NavigationResult
import swapdomain.SwapParameters
import swapscreens.SwapNoOfferScreen
import swapscreens.SwapNoOfferShown
import swaptracking.trackingFlow
import tracking.Analytics
import tracking.Tracker

internal class SwapNoOfferViewModelImpl(
    private val buybackFlowType: BuybackFlowType,
    override val analytics: Analytics,
    private val getDeviceModelInfo: GetDeviceModelInfo,
    private val parameters: SwapParameters,
) : SwapNoOfferViewModel() {

    override val resultState = MutableLiveData<Event<NavigationResult>>()
    /**
     * Stays null until the coroutine in trackScreenEvent assigns it, so getUiState returns null
     * before then.
     */
    private var uiState: Tracker? = null

    override fun getUiState(): Tracker? {
        return uiState
    }

    init {
        // Runs at construction, before any screen tracking has happened.
        setEvent(SwapNoOfferShown())
    }

    override fun trackScreenEvent() {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared before the
        // device info arrives.
        viewModelScope.launch {
            val deviceModelInfo = getDeviceModelInfo()

            // Each answer is looked up by key, and a missing answer leaves that field null. The
            // brand uses the answer's label, while the others use its id.
            uiState = SwapNoOfferScreen(
                flowConfig = trackingFlow(buybackFlowType),
                deviceBrandId = parameters.answers.find("brand")?.label,
                deviceCategoryId = parameters.answers.find("category")?.id,
                deviceModelId = parameters.answers.find("model")?.id,
                deviceStorageId = parameters.answers.find("storage")?.id,
                deviceModel = deviceModelInfo.model,
                deviceBrand = deviceModelInfo.brand,
                deviceModelStr = deviceModelInfo.version.toString(),
            )

            // Called only after uiState is assigned, so the inherited tracking runs with the
            // populated screen.
            super.trackScreenEvent()
        }
    }

    override fun clearOffer() {
        // Passing null resets the navigation result held in resultState.
        restoreState(resultState, null)
    }
}

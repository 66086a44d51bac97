/*
 * Handles the help-center modal's two actions. Closing only records an analytics event. The
 * call-to-action records an event, resolves a URL from the order reference, asks to open it, and
 * finishes the screen when the result is Ok. The nav param supplies the order id for tracking and
 * the order reference for the lookup.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.helpcenter

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import helpcentertracking.HelpCenterCloseClicked
import helpcentertracking.HelpCenterCtaClicked
import helpcentertracking.HelpCenterScreenEvents
import kotlinx.coroutines.launch
import event.SingleUseEvent as Resource
import navparams.HelpCenterModal
import reviewcollection.ReviewCollectionResult
import screen.ScreenData
import screen.ScreenResult
import usecase.GetHelpCenterForOrderUrlUseCase

internal class HelpCenterModalViewModelImpl(
    override val analytics: AnalyticsRouter,
    private val navParam: HelpCenterModal.NavParam,
    private val getHelpCenterForOrderUrl: GetHelpCenterForOrderUrlUseCase
) : HelpCenterModalViewModel() {

    override val resultLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override val screenEvent: ScreenEvent = HelpCenterScreenEvents()

    override fun onCloseClicked() = trackEvent(HelpCenterCloseClicked())

    override fun onCtaClicked() {

        // This work runs in viewModelScope, so it is cancelled once the view model is cleared and
        // nothing is delivered afterwards.
        viewModelScope.launch {
            trackEvent(HelpCenterCtaClicked(orderId = navParam.orderId))
            val url = getHelpCenterForOrderUrl(navParam.orderReference)
            // Finishes with empty results once the opened page returns an Ok result
            if (resultLiveData.navigateForResult(ReviewCollectionResult.OpenUrl(url)) is ScreenResult.Ok) {
                resultLiveData.finishWithResults(Bundle.EMPTY)
            }
        }
    }
}

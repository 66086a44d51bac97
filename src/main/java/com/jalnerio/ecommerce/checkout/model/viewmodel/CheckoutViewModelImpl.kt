/*
 * Concrete checkout view model: construction starts loadingScenario with an origin-based request,
 * a close click sends TestStatus, and setTitle passes titles to titleLiveData.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import events.TestStatus
import request.CheckoutRequest
import event.SingleUseEvent as Resource
import screen.NavigationOrigin
import screen.ScreenData

class CheckoutViewModelImpl(
    res: Resources,
    origin: NavigationOrigin,
    override val analytics: AnalyticsRouter
) : CheckoutViewModel() {

    override val events = null

    override val titleLiveData = MutableLiveData<String>()

    override val stateLiveData = MutableLiveData<Resource<ScreenData>>()

    /**
     * Keep this below stateLiveData, because Kotlin runs initializers in declaration order, and
     * above it the field would still be null when passed here.
     */
    init {
        loadingScenario(stateLiveData, CheckoutRequest.WithOrigin(origin))
    }

    override fun onCloseClicked() {
        sendEvent(TestStatus)
    }

    override fun setTitle(title: String) {
        titleLiveData.k(title)
    }
}

/*
 * Builds the onboarding start screen's texts once, in init, and publishes them as one
 * StartingState. Analytics report the fixed OnboardingStartScreen event through the inherited
 * tracking.
 */
package com.jalnerio.features.diagnostic.onboarding.starting.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResourceIds as AccountStrings
import diagnosticmodel.TestSource
import event.SingleUseEvent as Resource
import events.OnboardingStartScreen
import formatting.PriceFormatter
import startingstate.StartAction
import startingstate.StartingState

class StartingViewModelImpl(
    res: Resources,
    diagnosticContext: TestSource,
    private val analytics: AnalyticsRouter
) : StartingViewModel() {

    override val state = MutableLiveData<StartingState>()
    override val navigationEvents = MutableLiveData<Resource<Unit>>()

    private val screen = OnboardingStartScreen

    init {

        // With no result or no product the description is an empty string; otherwise the format
        // string gets the merchant network name (empty if missing), the product title and the
        // formatted price held in merchName, in that order.
        val description = diagnosticContext
            .result
            ?.product
            ?.let { product ->
                val merchName = PriceFormatter.format(product.price).toString()
                val merchTitle = diagnosticContext.merchantNetwork?.name ?: ""
                res.getString(
                    AccountStrings.diag_funnel_onboarding_description,
                    merchTitle,
                    product.title,
                    merchName
                )
            } ?: ""

        // StartAction receives this view model from inside init; state and navigationEvents are
        // declared above init, so both are already set by then.
        state.value = StartingState(
            res.getString(AccountStrings.diag_funnel_onboarding_title),
            description,
            res.getString(AccountStrings.diag_funnel_onboarding_start_title),
            StartAction(this)
        )
    }

    override fun getScreenEvent() = screen

    override fun getAnalytics() = analytics
}

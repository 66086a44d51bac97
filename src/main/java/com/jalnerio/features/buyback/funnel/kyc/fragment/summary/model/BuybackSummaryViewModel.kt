/*
 * Declares the abstract ViewModel for the buyback KYC summary step. It adds no members of its own
 * and only combines presenter callbacks, analytics events and a SummaryState screen-data holder.
 */
package com.jalnerio.features.buyback.funnel.kyc.fragment.summary.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import screen.ScreenDataHolder
import app.buyback2.SummaryState

internal abstract class BuybackSummaryViewModel :
    ViewModel(),
    PresenterCallbacks,
    EventSink,
    ScreenDataHolder<SummaryState> {
}

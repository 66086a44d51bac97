package com.jalnerio.features.buyback.funnel.kyc.fragment.summary.model

import analyticsrouting.AnalyticsRouter
import androidx.lifecycle.ViewModel
import events.ViewModelEvents
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import state.StateHolder
import summarystate.SummaryState

/**
 * Base for the buyback KYC summary step; it declares no members of its own, only the shared
 * contracts.
 */
internal abstract class BuybackSummaryViewModel :
    ViewModel(),
    PresenterCallbacks,
    ViewModelEvents,
    EventSink,
    StateHolder<SummaryState> {
}

/*
 * Abstract contract for the buyback summary view model, combining screen state, error reporting,
 * analytics and SummaryEvent emission, with no members of its own.
 */
package com.jalnerio.features.buyback.kyc.fragment.summary.model

import androidx.lifecycle.ViewModel
import events.EventSource
import reporting.ErrorReporter
import screen.ScreenState
import state.StatefulScreen
import summaryevents.SummaryEvent
import tracking.AnalyticsObserver

abstract class BuybackSummaryViewModel : ViewModel(), StatefulScreen<ScreenState>, ErrorReporter, AnalyticsObserver, EventSource<SummaryEvent>

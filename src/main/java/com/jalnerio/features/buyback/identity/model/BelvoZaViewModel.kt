package com.jalnerio.features.buyback.identity.model

import androidx.lifecycle.ViewModel
import eq0.EventHandler
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import com.jalnerio.foundation.analytics.AnalyticsRouter

// Shared behaviour comes from the default members of the implemented interfaces.
abstract class BelvoZaViewModel :
    ViewModel(),
    EventHandler<BelvoZaEvent>,
    PresenterCallbacks,
    EventSink

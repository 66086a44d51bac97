package com.jalnerio.features.buyback.identity.model

import androidx.lifecycle.ViewModel
import screen.ScreenDataHolder
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import com.jalnerio.foundation.analytics.AnalyticsRouter

// Shared behaviour comes from the default members of the implemented interfaces.
abstract class BelvoZaViewModel :
    ViewModel(),
    ScreenDataHolder<BelvoZaEvent>,
    PresenterCallbacks,
    EventSink

package com.jalnerio.features.buyback.identity.model

import androidx.lifecycle.ViewModel
import eq0.EventHandler
import qp0.ScreenEventTracker
import ur0.PaymentResultListener
import com.jalnerio.foundation.analytics.AnalyticsRouter

// Shared behaviour comes from the default members of the implemented interfaces.
abstract class BelvoZaViewModel :
    ViewModel(),
    EventHandler<BelvoZaEvent>,
    PaymentResultListener<AnalyticsRouter>,
    ScreenEventTracker

package com.jalnerio.features.maintenance.model

import androidx.lifecycle.ViewModel
import eq0.NavigationDelegate
import ln0.MaintenanceAction
import mn0.MaintenanceDestination
import qp0.ScreenEventSource
import ur0.PaymentResultListener

/**
 * Single abstract type that screens bind to; it joins payment results, navigation actions and
 * screen events.
 */
abstract class MaintenanceViewModel : ViewModel(), PaymentResultListener<MaintenanceDestination>,
    NavigationDelegate<MaintenanceAction>,
    ScreenEventSource

package com.jalnerio.features.account.alerts.model

import androidx.lifecycle.ViewModel
import eq0.UiStateHolder
import ox0.RouterOwner
import qp0.ScreenEventSource
import sw.AlertsRouter
import ul.ViewModelEvents
import ur0.PaymentResultListener

/**
 * Alerts screen contract: combines UI state, routing and analytics events behind one ViewModel
 * type that the screen binds to.
 */
abstract class AlertsViewModel :
    ViewModel(),
    UiStateHolder<AlertsUiState>,
    PaymentResultListener<AlertsRouter>,
    ScreenEventSource,
    ViewModelEvents,
    RouterOwner<AlertsRouter>

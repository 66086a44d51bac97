/*
 * Declares the alerts screen view model as an abstract ViewModel that also holds AlertsUiState and
 * owns an AlertsRouter, besides the shared callback and event interfaces.
 */
package com.jalnerio.features.account.alerts.model

import androidx.lifecycle.ViewModel
import eq0.UiStateHolder
import ox0.RouterOwner
import analytics.tracking.EventSink
import sw.AlertsRouter
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks

abstract class AlertsViewModel :
    ViewModel(),
    UiStateHolder<AlertsUiState>,
    PresenterCallbacks,
    EventSink,
    ViewModelEvents,
    RouterOwner<AlertsRouter>

/*
 * Declares the contract for the buyback confirmation view model: a ViewModel that combines state
 * holding, routing, messages, analytics, file downloads and activation, plus a stream for the
 * screen's info event.
 */
package com.jalnerio.features.buyback.confirmation.model.core

import activation.Activatable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import confirmation.ConfirmationState
import download.FileDownloader
import event.SingleUseEvent as Event
import routes.ConfirmationRoute
import screenanalytics.Analytics
import ui.MessageHandler
import ui.StateHolder
import viewmodel.ViewModelBase

abstract class BuybackConfirmationViewModel :
    ViewModel(), StateHolder<ConfirmationState>, ViewModelBase<ConfirmationRoute>,
    MessageHandler, Analytics, FileDownloader, Activatable
{
    abstract fun getInfoState(): LiveData<Event<Unit>>
}

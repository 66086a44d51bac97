/*
 * Abstract contract for the GDPR consent dialog. Subclasses implement the four consent actions.
 * One LiveData of one-time messages serves both as the dialog state and as the ErrorReporter error
 * stream.
 */
package com.jalnerio.features.gdpr.consent.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import download.FileDownloader
import errors.ErrorReporter
import event.SingleUseEvent as Event
import gdprnavigation.GdprDestination
import messages.Message2
import navigation.NavigationOwner
import tracking.AnalyticsOwner
import ui.SnackbarEmitter

abstract class GdprDialogViewModel :
    ViewModel(),
    AnalyticsOwner,
    FileDownloader,
    ErrorReporter,
    SnackbarEmitter,
    NavigationOwner<GdprDestination> {

    abstract fun acceptAll()

    abstract fun refuseNonMandatory()

    abstract fun openDetails()

    abstract fun saveCustomChoices()

    /**
     * Public and mutable, so code outside the view model can also post messages to it.
     */
    val dialogState = MutableLiveData<Event<Message2>>()

    override fun errorMessages(): LiveData<Event<Message2>> = dialogState
}

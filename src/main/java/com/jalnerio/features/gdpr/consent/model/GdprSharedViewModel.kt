/*
 * Defines the abstract view model shared by the GDPR consent screens. It mixes ViewModel with
 * event, download and presenter-callback interfaces, owns the message events LiveData, and
 * requires accept-all, refuse-all, PDF download and learn-more actions.
 */
package com.jalnerio.features.gdpr.consent.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import download.DownloadFile
import gdprnavigation.GdprDestination
import messagemodel.MessageModel
import app.callbacks.PresenterCallbacks
import event.SingleUseEvent as Resource
import analytics.tracking.EventSink
import viewevents.DownloadEvents
import viewmodelevents.ViewModelEvents

abstract class GdprSharedViewModel : ViewModel(),
    EventSink,
    DownloadFile,
    ViewModelEvents,
    DownloadEvents,
    PresenterCallbacks {

    override val events: MutableLiveData<Resource<MessageModel>> = MutableLiveData()

    abstract fun acceptAllConsents()
    abstract fun refuseAllConsents()
    abstract fun requestPdfDownload()
    abstract fun openLearnMore()
}

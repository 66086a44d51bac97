/*
 * Abstract base for the privacy settings view model. It combines event sink, PDF downloader, view
 * model events, download status and a PrivacySettings store, and leaves loadSettings to
 * subclasses.
 */
package com.jalnerio.features.legal.privacy.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.ViewModelEvents
import messages.MessageModel
import pdf.PdfDownloader
import app.gdpr2.PrivacySettings
import event.SingleUseEvent as Resource
import analytics.tracking.EventSink
import viewstate.DownloadState
import viewstate.DownloadStatusProvider
import screen.ScreenDataHolder as SettingsStore

abstract class PrivacySettingsViewModel :
    ViewModel(),
    EventSink,
    PdfDownloader,
    ViewModelEvents,
    DownloadStatusProvider,
    SettingsStore<PrivacySettings> {
    val settingsState = MutableLiveData<Resource<MessageModel>>()
    /**
     * Returns the settingsState instance, so observers of either property see the same values.
     */
    override val settingsStateLiveData: MutableLiveData<Resource<MessageModel>> get() = settingsState

    // Returns a new instance on every access
    override val downloadStatusEvents: MutableLiveData<Resource<DownloadState>> get() = MutableLiveData()

    abstract fun loadSettings()
}

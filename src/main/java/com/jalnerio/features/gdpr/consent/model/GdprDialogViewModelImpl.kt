/*
 * Carries out the consent dialog's actions. Accepting or refusing sets the global ConsentManager
 * status and writes an opt-in or opt-out for each third party in the use case list, while saving
 * custom choices only changes the global status. The GDPR expiration date is reset once when the
 * view model is created and again on each custom save. File downloading is delegated to the
 * injected downloader, but its events are relayed through a MediatorLiveData that this view model
 * owns.
 */
package com.jalnerio.features.gdpr.consent.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import clickevents.AcceptAllClickEvent
import clickevents.CustomizeClickEvent
import consent.ConsentManager
import consent.ConsentStatus
import coroutines.CoroutineErrorHandler
import download.FileDownloader
import downloadresult.DownloadResult
import event.SingleUseEvent as Event
import gdprexpiration.ResetExpirationDateGdpr
import gdprusecases.GetAllGdprThirdParty
import gdprusecases.GetGdprPdfUrl
import gdprusecases.SetGdprStatus
import kotlinx.coroutines.launch
import routing.NavigationCommand
import screentracking.ScreenTracker
import thirdparty.Status
import thirdparty.Type
import thirdparty.type
import trackingevents.ClickTrackingEvent

class GdprDialogViewModelImpl(
    override val analytics: AnalyticsRouter,
    res: Resources,
    private val getAllGdprThirdPartyUseCase: GetAllGdprThirdParty,
    private val setGdprStatus: SetGdprStatus,
    private val resetExpirationDateGdpr: ResetExpirationDateGdpr,
    private val getGdprPdfUrl: GetGdprPdfUrl,
    downloadFile: FileDownloader,
) : GdprDialogViewModel(),
    FileDownloader by downloadFile {

    override val tracker: Tracker = ScreenTracker(8)

    private val navigation = MutableLiveData<Event<NavigationCommand>>()

    private val downloadResult = MediatorLiveData<Event<DownloadResult>>()

    init {
        // Forwards every event of the delegate's stream unchanged. downloadEvents returns this
        // mediator instead of the delegated stream, so the source is only observed while the
        // mediator has active observers.
        downloadResult.addSource(downloadFile.downloadEvents()) { result ->
            downloadResult.value = result
        }
        // Runs in viewModelScope with CoroutineErrorHandler, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(CoroutineErrorHandler) {
            resetExpirationDateGdpr()
        }
    }

    override fun downloadEvents(): LiveData<Event<DownloadResult>> = downloadResult

    override fun navigationEvents(): LiveData<Event<NavigationCommand>> = navigation

    override fun acceptAll() {
        track(AcceptAllClickEvent(8))
        ConsentManager.updateStatus(ConsentStatus.GRANTED)
        // Every third party gets OPT_IN, whatever its type.
        for (thirdparty in getAllGdprThirdPartyUseCase()) {
            setGdprStatus(thirdparty, Status.OPT_IN)
        }
    }

    override fun refuseNonMandatory() {
        ConsentManager.updateStatus(ConsentStatus.NOT_GRANTED)
        for (thirdparty in getAllGdprThirdPartyUseCase()) {
            // Mandatory entries stay OPT_IN; for example, a MANDATORY third party and a
            // non-mandatory one end as OPT_IN and OPT_OUT.
            setGdprStatus(thirdparty, if (thirdparty.type() == Type.MANDATORY) Status.OPT_IN else Status.OPT_OUT)
        }
    }

    override fun openDetails() {
        track(ClickTrackingEvent(9))
        viewModelScope.launch(CoroutineErrorHandler) {
            getGdprPdfUrl()
        }
    }

    override fun saveCustomChoices() {
        track(CustomizeClickEvent(10))
        // Per-third-party statuses are left as they are; only the global status and the expiration
        // date change.
        ConsentManager.updateStatus(ConsentStatus.CUSTOMIZED)
        viewModelScope.launch {
            resetExpirationDateGdpr()
        }
    }
}

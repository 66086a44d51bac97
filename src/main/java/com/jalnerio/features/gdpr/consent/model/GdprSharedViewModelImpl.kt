/*
 * Implements the shared GDPR consent view model by writing a consent status for each third party
 * and then routing onward. Accepting sets every third party to OPT_IN, while refusing opts out all
 * but mandatory categories. Both actions then record the overall grant in GdprConsentHolder before
 * navigateNext either closes the screen or opens onboarding. File downloads are delegated to the
 * injected DownloadFile, whose pdfUrl stream is mirrored into this model's own LiveData.
 * Construction also resets the GDPR expiration date on the io dispatcher.
 */
package com.jalnerio.features.gdpr.consent.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import clicktracking.DownloadPdfClickEvent
import clicktracking.LearnMoreClickEvent
import consent.ConsentGrant
import consent.GdprConsentHolder
import dispatchers.AppDispatchers
import download.DownloadFile
import gdprmodel.ConsentStatus
import gdprmodel.ThirdPartyCategory
import gdprmodel.thirdPartyCategory
import gdprnavigation.GdprDestination
import gdprtracking.AcceptAllClickEvent
import gdprtracking.GdprScreenEvent
import gdprusecases.GetAllGdprThirdPartyUseCase
import gdprusecases.GetGdprPdfUrlUseCase
import gdprusecases.ResetExpirationDateGdprUseCase
import gdprusecases.SetGdprStatusUseCase
import kotlinx.coroutines.launch
import onboarding.SetOnboardingDisplayedUseCase
import onboarding.ShouldShowOnboardingUseCase
import event.SingleUseEvent as Resource
import screen.ScreenData
import settings.SettingsItem

class GdprSharedViewModelImpl(
    override val analytics: AnalyticsRouter,
    res: Resources,
    private val getAllGdprThirdPartyUseCase: GetAllGdprThirdPartyUseCase,
    private val setGdprStatus: SetGdprStatusUseCase,
    private val resetExpirationDateGdpr: ResetExpirationDateGdprUseCase,
    private val getGdprPdfUrl: GetGdprPdfUrlUseCase,
    private val shouldShowOnboardingUseCase: ShouldShowOnboardingUseCase,
    private val setOnboardingDisplayedUseCase: SetOnboardingDisplayedUseCase,
    downloadFile: DownloadFile,
) : GdprSharedViewModel(), DownloadFile by downloadFile {

    override val screenEvent = GdprScreenEvent(0)

    override val navigationLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    /**
     * A MediatorLiveData is used so it can forward each emission of the delegate's pdfUrl
     * unchanged, while observers read it only through pdfUrl.
     */
    private val pdfUrlLiveData = MediatorLiveData<Resource<SettingsItem>>()
    override val pdfUrl: LiveData<Resource<SettingsItem>>
        get() = pdfUrlLiveData

    init {
        pdfUrlLiveData.addSource(downloadFile.pdfUrl) { state ->
            pdfUrlLiveData.value = state
        }
        // Runs in viewModelScope on the io dispatcher, so construction does not wait for it and
        // the work is cancelled if the view model is cleared first.
        viewModelScope.launch(AppDispatchers.io) {
            resetExpirationDateGdpr.execute()
        }
    }

    override fun acceptAllConsents() {
        trackEvent(AcceptAllClickEvent(0))
        // Every returned entry gets OPT_IN. An empty list writes nothing, but GRANTED is still
        // recorded and navigation still happens.
        getAllGdprThirdPartyUseCase().forEach {
            setGdprStatus.execute(it, ConsentStatus.OPT_IN)
        }
        GdprConsentHolder.consentStatus.o(ConsentGrant.GRANTED)
        navigateNext()
    }

    override fun refuseAllConsents() {
        getAllGdprThirdPartyUseCase().forEach {
            // Mandatory categories stay OPT_IN even on refusal: a mandatory third party gets
            // OPT_IN, while any other gets OPT_OUT.
            val status = if (thirdPartyCategory(it) == ThirdPartyCategory.MANDATORY) {
                ConsentStatus.OPT_IN
            } else {
                ConsentStatus.OPT_OUT
            }
            setGdprStatus.execute(it, status)
        }
        GdprConsentHolder.consentStatus.o(ConsentGrant.NOT_GRANTED)
        navigateNext()
    }

    override fun requestPdfDownload() {
        trackEvent(DownloadPdfClickEvent(1))
        viewModelScope.launch(AppDispatchers.io) {
            // Fetches the URL on the io dispatcher, then downloads it with the flags true, false;
            // openLearnMore uses the opposite pair.
            download(getGdprPdfUrl.execute(), null, true, false)
        }
    }

    fun navigateNext() {
        // The status writes in the callers have already returned by the time this coroutine posts
        // the close or onboarding navigation event.
        viewModelScope.launch {
            if (!shouldShowOnboardingUseCase.execute()) {
                closeScreen(navigationLiveData, false)
            } else {
                setOnboardingDisplayedUseCase.execute()
                navigate(navigationLiveData, GdprDestination.Onboarding)
            }
        }
    }

    override fun openLearnMore() {
        trackEvent(LearnMoreClickEvent(2))
        viewModelScope.launch {
            // Uses the same URL as requestPdfDownload, but with the flags false, true, and without
            // switching to the io dispatcher.
            download(getGdprPdfUrl.execute(), null, false, true)
        }
    }
}

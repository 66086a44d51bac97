/*
 * View model for a privacy settings screen that also acts as a SessionApi. On creation it loads
 * third-party consents and has the mapper fill sectionsLiveData, handing it clickOnFooter for
 * footer taps. Saving reads the checked state of the SdkItem rows from those sections and passes
 * it to setPrivacySettings. Download calls go to the injected downloadFile, and its events reach
 * observers through the mediator.
 */
package privacy.settings

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consent3.ThirdPartyConsentRepository as Callback
import app.consent3.GdprStatusUpdater as Listener
import app.contracts.SaveButtonParams
import app.download.SessionApi
import app.gdpr.consent2.EventMarker
import analytics.events2.ScreenViewEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.gdpr.logging.ConsentStatus
import app.gdpr.logging.GdprLogger
import coroutines.CoroutineErrorHandler
import privacy.PrivacySettingsViewModel
import kotlinx.coroutines.launch
import tracking.screen.CookiesScreenParams

/**
 * getHostStore, downloadFile and showDialog pass straight to the injected downloadFile, while x1()
 * returns this class's own mediator instead.
 */
internal class PrivacySettingsScreen(
    resources: Resources,
    analytics: AnalyticsRouter,
    private val getPrivacySettingsUseCase: Callback,
    private val setPrivacySettings: Listener,
    private val mapper: PrivacySettingsContract,
    private val params: SaveButtonParams,
    private val getGdprPdfUrl: EventMarker,
    private val downloadFile: SessionApi
) : PrivacySettingsViewModel(), SessionApi {

    private val analyticsRouter: AnalyticsRouter = analytics
    private val state2: ScreenViewEvent = CookiesScreenParams.cookies
    private val sectionsLiveData = MutableLiveData<PrivacySettingsPageUI>()
    /**
     * Its only source is downloadFile.x1(), so each download event is copied into it and observers
     * of x1() see the latest one.
     */
    internal val mediator = MediatorLiveData<Any>()

    init {
        // Forward the download events to this screen's own event stream
        mediator.addSource(downloadFile.x1()) { mediator.value = it }

        // The mapper gets the live data to fill and a reference to clickOnFooter, so footer taps
        // come back into this class.
        viewModelScope.launch(CoroutineErrorHandler) {
            // Runs with CoroutineErrorHandler; sectionsLiveData and the footer handler are
            // passed to the mapper.
            mapper.map(getPrivacySettingsUseCase.getThirdPartyConsents(), params.shouldShowSaveButton, sectionsLiveData, ::clickOnFooter)
        }
    }

    override fun getHostStore() = downloadFile.getHostStore()

    override fun getScreenEvent(): ScreenViewEvent = state2

    // Saves the current state of every SDK toggle
    override fun initContent() {
        // This is null until the mapper has posted sections. Rows that are not SdkItem are
        // dropped, and with duplicate thirdPartyGdpr keys the last item's checked state wins.
        val map = sectionsLiveData.value?.settings
            ?.filterIsInstance<SdkItem>()
            ?.associate { it.thirdPartyGdpr to it.checked }

        // Logged before the null check, so the status is recorded even when nothing is saved.
        GdprLogger.logGlobalConsent(ConsentStatus.CUSTOMIZED)

        if (map != null) {
            setPrivacySettings(map)
        }
    }

    override val analytics: AnalyticsRouter get() = analyticsRouter

    override fun getSections(): LiveData<PrivacySettingsPageUI> = sectionsLiveData

    override suspend fun downloadFile(url: String?, filename: String?, forceDownload: Boolean, openFile: Boolean) =
        downloadFile.downloadFile(url, filename, forceDownload, openFile)

    override fun x1(): LiveData<Any> = mediator

    override fun showDialog(target: MutableLiveData<*>, text: CharSequence, isError: Boolean) {
        // Passed on to downloadFile's own message post.
        downloadFile.showDialog(target, text, isError)
    }

    // Downloads the GDPR document linked in the footer
    private fun clickOnFooter() {
        viewModelScope.launch {
            // Called with a null filename, forceDownload false and openFile true.
            downloadFile(getGdprPdfUrl(), null, false, true)
        }
    }
}

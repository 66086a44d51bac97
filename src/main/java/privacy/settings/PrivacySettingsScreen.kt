package privacy.settings

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consent3.Callback
import app.consent3.Listener
import app.contracts.SaveButtonParams
import app.download.SessionApi
import app.gdpr.consent2.EventMarker
import analytics.events2.ScreenViewEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import consent.ConsentStatus
import app.gdpr.logging.GdprLogger
import coroutines.AppCoroutineContext
import kotlinx.coroutines.launch
import tracking.screen.CookiesScreenParams

class PrivacySettingsScreen(
    resources: Resources,
    analytics: AnalyticsRouter,
    private val getPrivacySettingsUseCase: Callback,
    private val setPrivacySettings: Listener,
    private val mapper: BaseViewModel,
    private val params: SaveButtonParams,
    private val getGdprPdfUrl: EventMarker,
    private val downloadFile: SessionApi
) : BaseScreenViewModel() {

    private val analyticsRouter: AnalyticsRouter = analytics
    private val state2: ScreenViewEvent = CookiesScreenParams.cookies
    private val sectionsLiveData = MutableLiveData<PrivacySettingsPageUI>()
    internal val mediator = MediatorLiveData<Any>()

    init {
        // Forward the download events to this screen's own event stream
        mediator.addSource(downloadFile.getSettingsLiveData()) { mediator.value = it }

        viewModelScope.launch(AppCoroutineContext.default) {
            // Runs on AppCoroutineContext.default; sectionsLiveData and the footer handler are
            // passed to the mapper.
            mapper.map(getPrivacySettingsUseCase(), params.showSaveButton, sectionsLiveData, ::clickOnFooter)
        }
    }

    override fun getDownloadState() = downloadFile.getDownloadState()

    override fun getDispatcher2(): ScreenViewEvent = state2

    // Saves the current state of every SDK toggle
    override fun initContent() {
        // Null until sections have been published; if two items share a thirdPartyGdpr key,
        // associate keeps the last one's checked state.
        val map = sectionsLiveData.value?.settings
            ?.filterIsInstance<SdkItem>()
            ?.associate { it.thirdPartyGdpr to it.checked }

        // Consent is logged as customized even when no sections have loaded yet and nothing is
        // saved below.
        GdprLogger.logGlobalConsent(ConsentStatus.CUSTOMIZED)

        if (map != null) {
            setPrivacySettings(map)
        }
    }

    override fun getAnalyticsRouter(): AnalyticsRouter = analyticsRouter

    override fun getSections(): LiveData<PrivacySettingsPageUI> = sectionsLiveData

    override suspend fun downloadFile(url: String?, filename: String?, forceDownload: Boolean, openFile: Boolean) =
        downloadFile.downloadFile(url, filename, forceDownload, openFile)

    override fun getSettingsLiveData(): LiveData<Any> = mediator

    override fun MutableLiveData<Any>.setLinkText(text: CharSequence, enabled: Boolean) {
        // Inside with(downloadFile) the implicit receiver changes, so the receiver of this
        // extension is captured first and passed to downloadFile's own setLinkText.
        val target = this
        with(downloadFile) { target.setLinkText(text, enabled) }
    }

    // Downloads the GDPR document linked in the footer
    private fun clickOnFooter() {
        viewModelScope.launch {
            // Cancelled with viewModelScope when the screen's view model is cleared; no filename,
            // no forced download, openFile true.
            downloadFile(getGdprPdfUrl(), null, false, true)
        }
    }
}

package webview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.SessionApi
import app.ui.loader.DomainUrlResolver
import app.util.ext.setLiveDataValue
import event.SingleUseEvent
import kotlinx.coroutines.launch
import session.CookieRefresher
import web.redirect.WebRedirection
import webview.Params as WebViewParams

class WebviewViewModel(
    private val params: WebViewParams,
    private val refreshCookies: CookieRefresher,
    private val appendDomainUrl: DomainUrlResolver,
    private val downloadFile: SessionApi,
) : ViewModelBase() {

    /**
     * Starts with an empty title and progress 0 that is not loading, until the init block sets the
     * title.
     */
    private val stateLiveData = MutableLiveData(WebviewState("", LoadProgress(0, false)))
    private val eventLiveData = MutableLiveData<SingleUseEvent<WebRedirection>>()

    init {
        // The raw params url serves as the title until the page reports its own through
        // updateTitle.
        stateLiveData.setLiveDataValue(ui = this) {
            it.copy(title = params.url)
        }

        // Cookies are refreshed for the resolved url before the redirection event fires, so the
        // page opens with fresh cookies.
        viewModelScope.launch {
            val fullUrl = appendDomainUrl.resolveUrl(params.url)
            refreshCookies.refreshCookies(fullUrl)
            // SingleUseEvent wraps the redirection so it is handled once, not again when observers
            // reattach.
            eventLiveData.value = SingleUseEvent(WebRedirection(fullUrl))
        }
    }

    override fun getState(): LiveData<WebviewState> = stateLiveData
    override fun getEvents(): MutableLiveData<SingleUseEvent<WebRedirection>> = eventLiveData
    override fun getDownloadState(): LiveData<SingleUseEvent<DownloadState>> = downloadFile.getDownloadState()
    override fun getPageLoadState(): LiveData<SingleUseEvent<LoadIndicatorState>> = downloadFile.getPageLoadState()

    override fun MutableLiveData<SingleUseEvent<TextState>>.bindText(text: CharSequence, b: Boolean) {
        return with(downloadFile) { this@bindText.bindText(text, b) }
    }

    override fun startDownload(url: String, mimeType: String) {
        viewModelScope.launch {
            // Download goes through saveCookies with the mime type in the cookie slot and false
            // for the first flag.
            saveCookies(url, mimeType, false)
        }
    }

    override fun updateProgress(i: Int) {
        stateLiveData.setLiveDataValue(ui = this) {
            // Loading stays true only below 100, so 99 shows loading and 100 or more does not.
            it.copy(progress = LoadProgress(i, i < 100))
        }
    }

    override fun updateTitle(title: String) {
        stateLiveData.setLiveDataValue(ui = this) {
            it.copy(title = title)
        }
    }

    override suspend fun saveCookies (url: String, cookie: String, b: Boolean, b2: Boolean) {
        return downloadFile.saveCookies(url, cookie, b, b2)
    }

}

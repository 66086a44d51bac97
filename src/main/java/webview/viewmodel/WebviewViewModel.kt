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
) : WebViewModel() { // the lost ViewModelBase: WebViewModel, the name WebViewActionHandler casts to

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
    // SessionApi's download state, page-load state and text (written getDownloadState,
    // getPageLoadState and bindText in the other version) are the file download's.
    override fun x1(): LiveData<*> = downloadFile.x1()
    override fun getHostStore(): LiveData<*> = downloadFile.getHostStore()

    override fun showDialog(source: MutableLiveData<*>, message: CharSequence, cancelable: Boolean) {
        downloadFile.showDialog(source, message, cancelable)
    }

    override fun startDownload(url: String, mimeType: String) {
        viewModelScope.launch {
            // Download goes through downloadFile (saveCookies in the other version) with the mime
            // type in the file name slot and false for the first flag.
            downloadFile(url, mimeType, false)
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

    override suspend fun downloadFile(url: String?, fileName: String?, fileEncrypted: Boolean, openAfterDownload: Boolean): Any? {
        return downloadFile.downloadFile(url, fileName, fileEncrypted, openAfterDownload)
    }

}

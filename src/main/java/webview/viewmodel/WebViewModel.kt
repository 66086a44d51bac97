package webview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.download.SessionApi
import event.SingleUseEvent
import web.redirect.WebRedirection

/**
 * Base of the web screen's view model (WebviewViewModel; WebViewActionHandler casts to it): the
 * page state and redirection events it publishes, the page callbacks it takes, and downloads
 * through SessionApi.
 */
abstract class WebViewModel : ViewModel(), SessionApi {
    abstract fun getState(): LiveData<WebviewState>
    abstract fun getEvents(): MutableLiveData<SingleUseEvent<WebRedirection>>
    abstract fun startDownload(url: String, mimeType: String)
    abstract fun updateProgress(i: Int)
    abstract fun updateTitle(title: String)

    // Guess: the screen's close requests (WebViewActivity finishes on each); what posts them is lost.
    val closeEvents: LiveData<Any?> = MutableLiveData()
}

/*
 * Holds the web screen's state as LiveData and emits a one-time redirection once the start URL is
 * prepared. The URL is resolved against the domain first, then cookies are refreshed for that
 * resolved URL, and only then is the event posted, so the page load follows the cookie refresh.
 * Progress and edge-to-edge changes each replace the whole state with a copy.
 */
package app.talvino

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.SessionApi
import app.ui.loader.DomainUrlResolver
import session.CookieRefresher
import event.SingleUseEvent
import web.redirect.WebRedirection
import webview.Params as WebViewParams
import webview.viewmodel.LoadProgress
import kotlinx.coroutines.launch

class TalviNoViewModel(
  params: WebViewParams,
  private val refreshCookies: CookieRefresher,
  private val appendDomainUrl: DomainUrlResolver,
  downloadFile: SessionApi,
) : AbstractTalviNoViewModel(), SessionApi by downloadFile {

  private val state = MutableLiveData(TalviNoState(LoadProgress(0, false), false))
  private val events = MutableLiveData<SingleUseEvent<WebRedirection>>()

  override val getEvents get() = events
  override val getState: LiveData<TalviNoState> get() = state

  override fun downloadFile(url: String, mimeType: String) {
    viewModelScope.launch {
      downloadFile(url, mimeType, false)
    }
  }

  init {
    viewModelScope.launch {
      val url = appendDomainUrl.resolveUrl(params.url)
      refreshCookies.refreshCookies(url)
      events.value = SingleUseEvent(WebRedirection(url))
    }
  }

  /**
   * Replaces the current state with the one [transform] derives from it.
   */
  private fun updateState(transform: TalviNoState.() -> TalviNoState) {
    // Does nothing while the value is null; setting value must happen on the main thread, as
    // LiveData requires.
    state.value?.let { state.value = it.transform() }
  }

  override fun updateProgress(it: Int) {
    updateState {
      // The loader stays visible below 100: 42 shows it, and 100 hides it.
      copy(progress = LoadProgress(it, it < 100))
    }
  }

  override fun setShouldBeDisplayedEdgeToEdge(it: Boolean) {
    updateState {
      copy(shouldBeDisplayedEdgeToEdge = it)
    }
  }
}

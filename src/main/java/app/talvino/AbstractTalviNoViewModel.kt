package app.talvino

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.SingleUseEvent
import web.redirect.WebRedirection

/**
 * Contract of the TalviNo web screen's view model: the redirections to load, the screen state, and
 * the web view callbacks (downloads, load progress, edge-to-edge requests).
 */
abstract class AbstractTalviNoViewModel : ViewModel() {

    /** One-shot redirections the web view loads. */
    abstract val getEvents: LiveData<SingleUseEvent<WebRedirection>>

    abstract val getState: LiveData<TalviNoState>

    /** A download requested by the web view, with the file's mime type. */
    abstract fun downloadFile(url: String, mimeType: String)

    /** Page load progress, 0 to 100. */
    abstract fun updateProgress(it: Int)

    abstract fun setShouldBeDisplayedEdgeToEdge(it: Boolean)

    // Guess: the screen's close requests (TalviNoActivity finishes on each); what posts them is lost.
    val closeEvents: LiveData<Any?> = MutableLiveData()
}

/*
 * Decides which deep links the confirm screen handles itself and turns link openings into one-shot
 * events. A link equal to the built confirm link posts a navigation to RendaViaFeatureDelegate and
 * is reported as handled. openUrl wraps the link in a SingleUseEvent on errorEvents, which
 * getSavedState also returns.
 */
package app.rendavia

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import rendavia.RendaViaFeatureDelegate
import app.analytics4.buildJalnerioUri
import app.serialization.postEvent
import event.SingleUseEvent

internal class RendaViaConfirmViewModel : BaseStateViewModel() {
    override fun isAllowedUri(uri: Uri): Boolean {
        val uriString = uri.toString()
        // The root link is built too, but only the confirm link is compared.
        buildJalnerioUri("studentDiscount").authority("studentDiscount").build()
        val confirmUri =
            buildJalnerioUri("studentDiscount")
                .appendPath("confirm").build()
        val confirmUriString = confirmUri.toString()
        // The match is exact and case-sensitive, so a trailing slash or a query string makes it
        // fail.
        if (uriString.equals(confirmUriString, false)) {
            navigationEvents.postEvent(RendaViaFeatureDelegate)
            return true
        }
        return false
    }

    override fun openUrl(url: String) {
        errorEvents.value = SingleUseEvent(url)
    }

    val errorEvents = MutableLiveData<SingleUseEvent<String>>()
    private val dialogState = MutableLiveData<Any>()
    val dialogEvents: LiveData<Any> get() = dialogState
    val navigationEvents = MutableLiveData<Any>()

    override fun getStateStore(): MutableLiveData<Any> = navigationEvents

    override fun getSavedState(): MutableLiveData<SingleUseEvent<String>> = errorEvents
}

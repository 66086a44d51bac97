package app.webview2

import android.net.Uri
import androidx.lifecycle.MutableLiveData

/**
 * The view model of a payment page shown in a web view (app.webview3.BaseViewModel, R8's Java form, declares the
 * members again; PaymentWebTask reaches it as app.webview.BaseViewModel): the URLs the page opens and its load
 * errors come to it, and it asks before the page is left. The interface is lost; written from those members.
 */
interface BaseViewModel {
    fun getPrimaryState(): MutableLiveData<*>

    fun getSecondaryState(): MutableLiveData<*>

    /** Whether the app takes over [uri], which the page does not load then (the web view's URL override). */
    fun isUriSupported(uri: Uri): Boolean

    /** A load error of the page ([errorCode] as the web view gives it). */
    fun showMessage(errorCode: Int, url: String?)

    /** The user asks to leave the page. */
    fun dismissMessage()
}

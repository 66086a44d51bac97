/*
 * Turns the callback of CookieManager.removeAllCookies into a coroutine resume, so that clearing
 * cookies can be awaited.
 */
package app.cookies

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] once CookieManager.removeAllCookies has finished. */
internal class CookieRemovalCallback(private val continuation: Continuation<Unit>) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        // The Boolean result, even null, is ignored; resuming only signals that removal finished.
        continuation.resume(Unit)
    }
}

/*
 * Logs a failed fingerprint request through the owning tracker's logger, wrapping the error's
 * stack trace text in an Exception. Successful response payloads are ignored.
 */
package app.garsatia

import app.logging.log
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.model.ResponsePayload

class FingerprintCallback(val owner: GarsatiaTracker) : GarsatiaRequestCallback() {
    override fun failure(error: GarsatiaError) {
        owner.logger.log("Track fingerprint failed.", Exception(error.stackTraceToString()))
    }
    override fun success(vararg responsePayload: ResponsePayload) = Unit
}

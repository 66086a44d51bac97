/*
 * Logs a failed SDK initialization, reported to the callback that GarsatiaTracker.process() passes
 * to createInstance, with the error text wrapped in an Exception. A successful result is ignored.
 */
package app.garsatia

import app.logging.log
import com.garsatia.core.GarsatiaSDK
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.GarsatiaError

class InitCallback(val owner: GarsatiaTracker) : GarsatiaCallback<GarsatiaSDK>() {
    override fun failure(error: GarsatiaError) {
        owner.logger.log("Garsatia SDK failed to initialize.", Exception(error.stackTraceToString()))
    }
    override fun success(data: GarsatiaSDK?) = Unit
}

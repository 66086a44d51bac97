/*
 * Receives the result of the Garsatia SDK cleanup started by GarsatiaTracker.start() and logs the
 * outcome through the tracker's logger, wrapping the error text of a failure in an Exception.
 */
package app.garsatia

import app.logging.log
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.GarsatiaError

class CleanupCallback(val owner: GarsatiaTracker) : GarsatiaCallback<String>() {
    override fun failure(error: GarsatiaError) {
        owner.logger.log("Garsatia SDK clean up failed.", Exception(error.stackTraceToString()))
    }

    override fun success(data: String?) {
        owner.logger.log("Garsatia SDK clean up succeeded.")
    }
}

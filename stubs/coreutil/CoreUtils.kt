// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the SDK's shared helpers: the JSON null value and safe executor submission. Only the members DatadogService calls; nothing is sent.
package coreutil

import com.google.gson.JsonNull
import internallog.InternalLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

object CoreUtils {
    /** The value stored for a null attribute. */
    val JSON_NULL: Any = JsonNull.INSTANCE

    /** Submits [task]; a refused submission is dropped. */
    fun submitSafely(executor: ExecutorService, operationName: String, logger: InternalLogger, task: Runnable): Future<*>? =
        try {
            executor.submit(task)
        } catch (e: RejectedExecutionException) {
            null
        }
}

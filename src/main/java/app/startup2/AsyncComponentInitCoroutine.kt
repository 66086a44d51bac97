package app.startup2

import android.content.Context
import com.jalnerio.foundation.core.startup.AsyncComponentInitializer

/**
 * Wraps one async initializer so it can be run from a coroutine with the stored context.
 */
internal class AsyncComponentInitCoroutine(
    private val initializer: AsyncComponentInitializer,
    private val context: Context
) {
    suspend fun execute() {
        // The expected type picks the suspend initialize over Component's plain one.
        val initialize: suspend (Context) -> Unit = initializer::initialize
        initialize(context)
    }
}

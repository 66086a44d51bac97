package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts coroutines and builds scopes for callers that hold the scope, context and body as plain
 * values.
 */
object CoroutineLauncher {

    /** Launches [block] in [scope] with the scope's own context, starting it right away. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    /**
     * Launches [block] in [scope]. Bit 1 of [defaults] selects the default (empty) context instead
     * of [context], bit 2 the default start instead of [start]; a null value also means the
     * default.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope?,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job {
        requireNotNull(scope) { "A coroutine needs a scope to be launched in" }
        val launchContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(launchContext, launchStart, block)
    }

    /** A scope running on [context]; a Job is added when the context has none. */
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A job whose children fail independently of each other. */
    fun supervisorJob(): Job = SupervisorJob()
}

// Stand-in for kotlinx.coroutines' builder functions (BuildersKt/DelayKt/CoroutineScopeKt) as the
// decompiled code calls them: launch(scope, context, start, block, defaultsMask) and friends.
// The blocks are the compiled suspend lambdas (Function2<CoroutineScope, Continuation, Any?>).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay as coroutinesDelay
import kotlinx.coroutines.launch as coroutinesLaunch

object CoroutineLauncher {

    /** scope.launch(context, start, block); a null context or start takes the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.coroutinesLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** CoroutineScope(context). */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    suspend fun delay(timeMillis: Long) = coroutinesDelay(timeMillis)

    /** Starts [block] on the IO dispatcher without waiting for it. */
    @JvmStatic
    fun execute(block: Any): Job = launch(CoroutineScope(Dispatchers.IO), null, null, block, 0)
}

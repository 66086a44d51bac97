package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The coroutine that keeps collecting the mapped screen states for as long as its scope lives.
 */
@Suppress("FunctionName")
fun ScreenStateCollector(screenStates: Flow<Any?>): suspend CoroutineScope.() -> Unit = {
    screenStates.collect { }
}

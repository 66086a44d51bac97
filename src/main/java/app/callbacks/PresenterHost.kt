/*
 * Extends PresenterCallbacks with a screen navigation listener, a suspending wait for an event
 * handler's result, a live-data field and dispatch of navigation requests in a coroutine context.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.navigation3.ScreenNavigation
import kotlin.coroutines.CoroutineContext

interface PresenterHost : PresenterCallbacks {
    fun setListener(screenNavigation: ScreenNavigation)

    /**
     * Suspends until a result is ready.
     */
    suspend fun awaitResult(eventHandler: EventHandler): Any?

    val viewModelStore2: MutableLiveData<*>

    fun dispatchRequest(navigationRequest: NavigationRequest, coroutineContext: CoroutineContext)
}

package navigation

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.serialization.LiveDataUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/*
 * Navigation through a screen's event holder: destinations, commands and requests for a result
 * are set on the holder that the screen observes (see LiveDataUtils).
 */

/** Sends [destination] to the screen observing this holder. */
fun MutableLiveData<Any?>.sendNavigation(destination: Parcelable) {
    LiveDataUtils.navigate(this, destination)
}

/**
 * Sends [destination] and then empties the holder, so the destination is not delivered again to
 * an observer that subscribes later.
 */
fun MutableLiveData<Any?>.sendNavigationAndClear(destination: Parcelable) {
    LiveDataUtils.navigate(this, destination)
    LiveDataUtils.clear(this)
}

/** Sets [command] on this holder from a coroutine started in [context]. */
fun MutableLiveData<Any?>.dispatchCommand(command: Any, context: CoroutineContext) {
    LiveDataUtils.runTask(this, command, context)
}

/** Sends [request] and suspends until a result is given back on this holder. */
suspend fun MutableLiveData<Any?>.navigateForResult(request: Any): Any? =
    LiveDataUtils.navigateForResult(this, request)

/** Sends [destination] on [holder]. */
fun navigateTo(holder: Any?, destination: Any?) {
    LiveDataUtils.navigateTo(holder, destination)
}

/** The coroutine scope of [owner]: a view model's scope, a lifecycle owner's scope. */
fun coroutineScopeOf(owner: Any?): CoroutineScope = LiveDataUtils.coroutineScopeOf(owner)

package app.navigation

import android.os.Parcel
import android.os.Parcelable
import app.serialization.LiveDataUtils

/**
 * Navigation helpers for view models: a view model sends directions to its screen through a holder
 * (its navigation events live data); see [LiveDataUtils].
 */

/** Sends [direction] to the screen through [holder]. */
fun Any.navigate(holder: Any?, direction: Any?) = LiveDataUtils.navigate(this, holder, direction)

/**
 * Sends [request] through [holder] and suspends until the opened screen gives its result back on
 * the same holder (null when it is closed without one).
 */
suspend fun Any.awaitResult(holder: Any?, request: Any?): Any? = LiveDataUtils.awaitResult(holder, request)

/** Like [awaitResult], with this holder. */
suspend fun Any?.awaitNavigationResult(request: Any?): Any? = LiveDataUtils.awaitNavigation(this, request)

/** Sends [destination] to the screen through [holder]. */
fun postNavigation(holder: Any?, destination: Any?) = LiveDataUtils.postValue(holder, destination)

/** Sends [destination] to the screen through [holder]. */
fun postDestination(holder: Any?, destination: Any?) = LiveDataUtils.postValue(holder, destination)

/** Sends [destination] to the screen through this holder. */
fun Any?.postNav(destination: Any?) = LiveDataUtils.postValue(this, destination)

/** Goes back without a result through this holder (LiveDataUtils.navigateBack). */
fun Any?.navigateBack() = LiveDataUtils.navigateBack(this)

/**
 * Clears the navigation event held by [holder] once it has been sent, so it is not delivered
 * again (e.g. after a configuration change); [singleEvent] tells whether the holder already
 * delivers each event once, in which case there is nothing left to clear.
 */
fun reset(holder: Any?, singleEvent: Boolean = true) {
    if (!singleEvent) LiveDataUtils.clear(holder)
}

/** A Parcelable.Creator that reads a [T] with [create]. */
inline fun <reified T> createParcel(crossinline create: (Parcel) -> T?): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T? = create(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

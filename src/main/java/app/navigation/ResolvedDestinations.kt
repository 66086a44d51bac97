package app.navigation

import androidx.lifecycle.MutableLiveData
import app.serialization.LiveDataUtils

/**
 * Navigation helpers of the content-card screens (the app inbox's view model). Guess: no bodies
 * survive; a direction is posted on the screen's navigation holder as [postNavigation] does.
 */

/** Posts [destination], already resolved (a screen's direction), on [holder]. */
fun postResolvedDestination(holder: Any?, destination: Any?) = LiveDataUtils.postValue(holder, destination)

/** Posts [target] (a deep link) on this holder for the screen to open. */
fun MutableLiveData<Any>.resolveDestination(target: Any) = LiveDataUtils.postValue(this, target)

/** Clears the direction this holder still holds, so it is not delivered again. */
fun MutableLiveData<Any>.clearMessages() = LiveDataUtils.clear(this)

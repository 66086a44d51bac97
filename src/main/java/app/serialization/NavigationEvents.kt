package app.serialization

/**
 * Short forms of the [LiveDataUtils] calls for a view model's holder of navigation events.
 */

/** Sends [value] (a direction or an event) to the screen through [holder]. */
fun postValue(holder: Any?, value: Any?) = LiveDataUtils.postValue(holder, value)

/** Sends a request for result, whose answer comes back under [requestKey], through [holder]. */
fun postValue(holder: Any?, request: Any?, requestKey: Any?) = LiveDataUtils.navigateForResult(holder, request, requestKey)

/** Sends [destination] to the screen through [holder]. */
fun postNavigation(holder: Any?, destination: Any?) = LiveDataUtils.postValue(holder, destination)

/** Clears the pending navigation event of this holder. */
fun Any?.postEmpty() = LiveDataUtils.clear(this)

/** Closes the sheet shown for this holder, without a result. */
fun Any?.dismissSheet() = LiveDataUtils.navigateBack(this)

/** Opens the sheet [request] through this holder and suspends until it gives its result back. */
suspend fun Any?.awaitSheetResult(request: Any?): Any? = LiveDataUtils.awaitResult(this, request)

/** Sends [value] (a direction or an event) to the screen through [holder], a holder of this view model. */
fun androidx.lifecycle.ViewModel.postValue(holder: Any?, value: Any?) = LiveDataUtils.postValue(this, holder, value)

/** Sends [value] to the screen through this holder. */
fun androidx.lifecycle.MutableLiveData<*>.sendValue(value: Any?) = LiveDataUtils.postValue(this, value)

/** Sends the event [event] to the screen through this holder. */
fun androidx.lifecycle.MutableLiveData<*>.sendEvent(event: Any?) = LiveDataUtils.sendEvent(this, event)

/** Posts the event [event] to the screen through this holder; the same as [LiveDataUtils.postEvent]. */
fun androidx.lifecycle.MutableLiveData<*>.postEvent(event: Any?) = LiveDataUtils.postEvent(this, event)

/** Sets [value] on this holder; the same as [LiveDataUtils.emit]. */
fun androidx.lifecycle.MutableLiveData<*>.emit(value: Any?) = LiveDataUtils.emit(this, value)

/** Sets [value] on [holder]; the same as [LiveDataUtils.post]. */
fun post(holder: Any?, value: Any?) = LiveDataUtils.post(holder, value)

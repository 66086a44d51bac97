package app.serialization

/**
 * Sets [request] on this holder (a live data or flow of navigation events) and suspends until the
 * screen gives a result back on the same holder; see [LiveDataUtils].
 */
suspend fun Any?.awaitValue(request: Any?): Any? = LiveDataUtils.awaitValue(this, request)

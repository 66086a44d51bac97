package app.serialization

/**
 * Sets [value] on this holder (a live data or flow of navigation events); see [LiveDataUtils].
 */
fun Any?.publish(value: Any?) = LiveDataUtils.publish(this, value)

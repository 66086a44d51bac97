package app.navigation.ext

import app.serialization.LiveDataUtils

/**
 * Navigation helpers for view models: a view model sends directions to its screen through a holder
 * (its navigation events live data); see [LiveDataUtils].
 */

/** Sends [direction] to the screen through [holder]. */
fun Any.navigate(holder: Any?, direction: Any?) = LiveDataUtils.navigate(this, holder, direction)

/**
 * Sends [direction] through this holder and suspends until the opened screen gives its result
 * back on the same holder (null when it is closed without one).
 */
suspend fun Any?.navigateForResult(direction: Any?): Any? = LiveDataUtils.navigateForResult(this, direction)

/** Closes the current screen without a result. */
fun Any?.closePage() = LiveDataUtils.navigateBack(this)

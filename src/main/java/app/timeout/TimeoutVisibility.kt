/*
 * Pairs a visibility flag with a display mode as a data class.
 */
package app.timeout

internal data class TimeoutVisibility(
    val isVisible: Boolean,
    val displayMode: DisplayMode,
)

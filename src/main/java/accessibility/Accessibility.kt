/*
 * Holds an optional content description and live-region mode for Compose semantics.
 */
package accessibility

import androidx.compose.ui.semantics.LiveRegionMode

data class Accessibility(
    val contentDescription: String?,
    val liveRegionMode: LiveRegionMode?,
)

package accessibility

import androidx.compose.ui.semantics.LiveRegionMode

/**
 * Accessibility values handed to a Compose component: the spoken value and the live region mode;
 * either may be null when unset.
 */
data class AccessibilityInfo(
    val value: String? = null,
    val liveRegion: LiveRegionMode? = null,
)

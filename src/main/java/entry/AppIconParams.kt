package entry

import app.analytics8.FlowOrigin as TrackingSource

/**
 * Arguments of the app icon customization screen: the source reported to tracking and where the
 * screen was opened from.
 */
data class AppIconParams(
    val source: TrackingSource,
    val origin: AppIconOrigin,
)

package app.arrays

import android.net.Uri

/** Context of a native review funnel opened for an order line. */
data class NativeReviewFunnelContext(
    val orderLineId: String,
    val uri: Uri,
    val token: String?,
    val source: String?,
    val medium: String?,
    val step: String?,
)

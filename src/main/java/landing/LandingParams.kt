package landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a landing page opens with: its id (a link's first path segment, or a fixed good deals page)
 * and the optional search query of the link (null when the link has none).
 */
@Parcelize
data class LandingParams(
    val landingId: String?,
    val query: String? = null,
) : Parcelable

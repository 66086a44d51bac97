/*
 * A parcelable claim carrying the intercepted deep link, which may be null.
 */
package app.payment.nav

import android.net.Uri
import app.claims.ClaimBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkIntercepted(
    val uri: Uri?,
) : ClaimBase()

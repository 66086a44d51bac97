/*
 * Parcelable recipients, subject and body for an email route; subject and body may be null.
 */
package app.screen.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailParams(
    val emailAddress: List<String>,
    val subject: String?,
    val body: String?,
) : Parcelable {

    override fun toString(): String = "Params(emailAddress=$emailAddress, subject=$subject, body=$body)"
}

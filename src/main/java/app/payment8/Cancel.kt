/*
 * Parcelable value holding optional text, a seconds count and a Confirmation.
 */
package app.payment8

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cancel(
    val text: String?,
    val disabledForSeconds: Int,
    val confirmation: Confirmation
) : Parcelable

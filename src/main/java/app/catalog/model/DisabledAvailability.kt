/*
 * Parcelable ClaimBase holding only a grade; its toString omits the Availability suffix.
 */
package app.catalog.model

import app.claims.ClaimBase
import app.model7.Grade
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisabledAvailability(val grade: Grade) : ClaimBase() {
    override fun toString(): String = "Disabled(grade=$grade)"
}

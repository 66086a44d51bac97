/*
 * Parcelable triple of scores in which a zero marks a score that has not been given yet.
 */
package app.routing

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rates(
        val kindness: Int,
        val relevance: Int,
        val speed: Int
): DomainModel, Parcelable {
    /**
     * A partly rated value such as (3, 0, 5) makes both this and isFullyRated false.
     */
    val isUnrated: Boolean
        get() = kindness == 0 && relevance == 0 && speed == 0
    val isFullyRated: Boolean
        get() = kindness != 0 && relevance != 0 && speed != 0
}

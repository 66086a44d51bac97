/*
 * Holds a popular-search entry made of a title, a thumbnail address and a landing id, which it
 * compares, hashes and prints by all three.
 */
package app.promo2

import app.mapper.DomainModel

class PopularSearch2(
    val title: String,
    val thumbnailUrl: String,
    val landingId: String) : DomainModel {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is PopularSearch2) return false

        if (title != other.title) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (landingId != other.landingId) return false

        return true
    }

    override fun hashCode() : Int {
        var result = title.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + landingId.hashCode()
        return result
    }

    override fun toString() : String {
        // The text starts with PopularSearch rather than the class name, so logs show that label.
        return "PopularSearch(title=$title, thumbnailUrl=$thumbnailUrl, landingId=$landingId)"
    }
}

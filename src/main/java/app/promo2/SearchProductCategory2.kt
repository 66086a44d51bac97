/*
 * Describes a product category shown in search, with an optional image and description and a
 * listing action type; isSeeAll marks the entry whose type is SEE_ALL.
 */
package app.promo2

import app.mapper.DomainModel

class SearchProductCategory2(
    val id: Long,
    val name: String,
    val imageUrl: String?,
    val landingId: String,
    val description: String?,
    val type: ListingAction) : DomainModel {

    /**
     * Computed once at construction from type; it is left out of equals and hashCode because it
     * follows from type.
     */
    val isSeeAll: Boolean = type == ListingAction.SEE_ALL

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchProductCategory2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (landingId != other.landingId) return false
        if (description != other.description) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode() : Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + landingId.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString() : String {
        // The printed label is SearchProductCategory, without the 2.
        return "SearchProductCategory(id=$id, name=$name, imageUrl=$imageUrl, landingId=$landingId, description=$description, type=$type)"
    }
}

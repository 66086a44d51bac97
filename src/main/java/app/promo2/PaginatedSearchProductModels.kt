/*
 * Carries one page of search results as a value: a total count, the facets on offer, whether
 * another page exists, and the page's items, with equality, hash and text all built from these
 * four fields.
 */
package app.promo2

import app.mapper.DomainModel

class PaginatedSearchProductModels(
    val count: Int,
    val allSupportedFacets: List<Any>,
    val hasNext: Boolean,
    val results: List<Any>) : DomainModel {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is PaginatedSearchProductModels) return false

        if (count != other.count) return false
        if (allSupportedFacets != other.allSupportedFacets) return false
        if (hasNext != other.hasNext) return false
        if (results != other.results) return false

        return true
    }

    override fun hashCode() : Int {
        // Folds the fields in declaration order, multiplying by 31 at each step with wrapping Int
        // arithmetic.
        var result = count.hashCode()
        result = 31 * result + allSupportedFacets.hashCode()
        result = 31 * result + hasNext.hashCode()
        result = 31 * result + results.hashCode()
        return result
    }

    override fun toString() : String {
        return "PaginatedSearchProductModels(count=$count, allSupportedFacets=$allSupportedFacets, hasNext=$hasNext, results=$results)"
    }
}

/*
 * Wraps the optional list of storage options for a product's variants, which it compares and
 * hashes by that list.
 */
package app.promo2

import app.mapper.DomainModel

class SearchProductVariants(
    val storageValues: List<String>?) : DomainModel {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchProductVariants) return false

        if (storageValues != other.storageValues) return false

        return true
    }

    override fun hashCode() : Int {
        // Null hashes to 0, while an empty list hashes to 1 under the list hash contract.
        return storageValues?.hashCode() ?: 0
    }

    override fun toString() : String {
        return "SearchProductVariants(storageValues=$storageValues)"
    }
}

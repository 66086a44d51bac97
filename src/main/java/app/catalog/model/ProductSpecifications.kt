/*
 * Groups a product's additional info, included items, specification groups and accessories into
 * one value that is compared, hashed and printed field by field. Unlike the other catalog models
 * here, it does not implement Parcelable, so it has no parcel support.
 */
package app.catalog.model

import app.mapper.DomainModel

data class ProductSpecifications(
    val additionalInfo: List<AdditionalInfo>?,
    val providedWithProduct: ProvidedWithProduct?,
    val specifications: ArrayList<SpecificationGroup>,
    val comesWithAccessories: Accessories?
) : DomainModel {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProductSpecifications -> false
            additionalInfo != other.additionalInfo -> false
            providedWithProduct != other.providedWithProduct -> false
            // The specifications lists are equal when they hold equal groups in the same order.
            specifications != other.specifications -> false
            comesWithAccessories != other.comesWithAccessories -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // A null additionalInfo starts the hash at 0, and each later nullable field adds 0 when it
        // is absent.
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (providedWithProduct?.hashCode() ?: 0)
        result = 31 * result + specifications.hashCode()
        result = 31 * result + (comesWithAccessories?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductSpecifications(" +
                "additionalInfo=$additionalInfo, " +
                "providedWithProduct=$providedWithProduct, " +
                "specifications=$specifications, " +
                "comesWithAccessories=$comesWithAccessories" +
                ")"
    }
}

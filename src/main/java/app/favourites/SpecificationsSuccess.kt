/*
 * Marks a successful specifications load as a form state. Equality and the hash depend only on the
 * specifications.
 */
package app.favourites

import app.catalog.model.ProductSpecifications

class SpecificationsSuccess(val specifications: ProductSpecifications) : AddressFormState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpecificationsSuccess) {
            return false
        }
        return this.specifications == other.specifications
    }

    override fun hashCode(): Int {
        return this.specifications.hashCode()
    }

    override fun toString(): String {
        // The text shows "Success" rather than the class name.
        return "Success(specifications=${this.specifications})"
    }
}

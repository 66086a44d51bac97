/*
 * Value holder for a description and a price string, compared and hashed on both fields.
 */
package ui.widgets

class PriceDescription(
    val description: String,
    val price: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceDescription) return false
        if (description != other.description) return false
        if (price != other.price) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: field hashes of 1 and 2 give 1 * 31 + 2 = 33, so swapping the fields changes
        // the hash.
        return description.hashCode() * 31 + price.hashCode()
    }

    override fun toString(): String {
        return "UiState(description=$description, price=$price)"
    }
}

package app.comparison2

import app.image.UrlImageResource
import app.price.PriceFormatter

data class ComparisonHeaderProductUIState(
    val title: String,
    val priceUiState: PriceFormatter,
    val originalPrice: String?,
    val image: UrlImageResource,
) {

    // The verified refurbished flag is always true: it is part of the hash and
    // the string form, but not of equality.
    override fun hashCode(): Int {
        // Equality ignores the constant flag, and a constant term adds the same amount to every
        // hash, so equal objects still hash equal. Keep these fields matched with the constructor.
        var result = title.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + priceUiState.hashCode()
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String =
        "ComparisonHeaderProductUIState(title=$title, isVerifiedRefurbished=true, priceUiState=$priceUiState" +
            ", originalPrice=$originalPrice, image=$image)"
}

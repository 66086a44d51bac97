package cart.options

import app.catalog.sources.ListingParams
import insurance.Insurance

data class CartProductOptionsSession(
    val params: ListingParams
) {
    // Returns the selected insurance, or the first one when none is selected
    fun findSelectedOption(): Insurance? {
        // Returns the first selected insurance if several are flagged, and null only when the list
        // is empty.
        return params.insurances.find { it.isSelected }
            ?: params.insurances.firstOrNull()
    }
}

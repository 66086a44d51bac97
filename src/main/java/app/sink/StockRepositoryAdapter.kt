/*
 * Serves AvailabilityLoader: keeps available product options sorted by ItemComparator, and chooses
 * one enabled grade from raw availabilities.
 */
package app.sink

import app.catalog.model.EnabledAvailability
import app.product.GradeSource
import app.ui.model.ItemComparator
import shop.product.ProductOption

class StockRepositoryAdapter(val repository: GradeSource) : ShippingUiState {
    // Picks the requested grade, otherwise the cheapest available one
    fun selectVariant(
        items: List<RawGradeAvailability>,
        selectedId: Int
    ): EnabledAvailability? {
        val available = items.filterIsInstance<EnabledAvailability>()
        // Null only when no item is enabled; with no id match, enabled prices 30 and 20 pick 20.
        return available.find { it.grade.id == selectedId }
            ?: available.minByOrNull { it.price }
    }

    fun filterAvailable(items: List<ProductOption>): List<ProductOption> {
        return items.filter { it.isAvailable }.sortedWith(ItemComparator())
    }
}

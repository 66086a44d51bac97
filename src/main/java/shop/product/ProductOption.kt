package shop.product

import app.mapper.DomainModel

/**
 * Base for a product variant option, ordered by [sortingKey].
 */
abstract class ProductOption : DomainModel, Comparable<ProductOption> {
    abstract val productId: String
    abstract val name: String
    abstract val sortingKey: Int
    abstract val isAvailable: Boolean
    abstract val isSelected: Boolean

    /**
     * Orders by sortingKey alone, so two options with equal keys compare as 0 even when other
     * fields differ.
     */
    override fun compareTo(other: ProductOption): Int {
        return sortingKey.compareTo(other.sortingKey)
    }
}

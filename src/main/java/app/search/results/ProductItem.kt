/*
 * Wraps one SearchProductModel as a search list entry whose equality, hash and string form depend
 * only on that product, so two wrappers of equal products are interchangeable.
 */
package app.search.results

import app.promo2.SearchProductModel

class ProductItem(
    val product: SearchProductModel
) : SearchListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem) return false
        if (product != other.product) return false
        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        return "Product(product=$product)"
    }
}

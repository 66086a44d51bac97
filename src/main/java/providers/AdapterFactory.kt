package providers

import products.ProductsAdapter

/**
 * Builds a screen's list adapter; kind picks the screen (17: the products tab).
 */
class AdapterFactory(@JvmField val kind: Int) : () -> ProductsAdapter {
    override fun invoke(): ProductsAdapter = when (kind) {
        17 -> ProductsAdapter()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

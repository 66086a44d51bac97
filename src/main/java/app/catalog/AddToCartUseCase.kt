package app.catalog

import app.promo2.SearchRelatedQuery

/**
 * Adds products to the cart: several listings at once, or one variant together with the search
 * that led to it (so the search can be credited).
 */
interface AddToCartUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItems")
    suspend fun fetchItems(items: List<Long>): Result<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchByVariant")
    suspend fun fetchByVariant(variantId: Long, searchRelatedQuery: SearchRelatedQuery?): Result<Unit>

    /** Empties the cart, then adds the given variants: EmptyState when that worked, LoadedState when not. */
    suspend fun loadPaymentMethods(productVariantIds: LongArray, searchRelatedQuery: SearchRelatedQuery?): AddToCartOutcome
}

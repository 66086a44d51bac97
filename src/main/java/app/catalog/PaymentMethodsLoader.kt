package app.catalog

import app.cart.repository.CartRepository
import app.brademex.SearchRelatedQueryParam
import app.payment4.AdyenRepository
import app.payment4.PaymentRepository
import app.promo2.SearchRelatedQuery

/**
 * Replaces whatever is in the cart with the given variants and reports which UI state should
 * follow.
 */
class PaymentMethodsLoader(
    private val repository: CartRepository,
    private val paymentRepository: AdyenRepository,
) : AddToCartUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItems")
    override suspend fun fetchItems(items: List<Long>): Result<Unit> {
        return repository.addProductsToCart(items)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchByVariant")
    override suspend fun fetchByVariant(variantId: Long, searchRelatedQuery: SearchRelatedQuery?): Result<Unit> {
        val query = searchRelatedQuery?.let {
            SearchRelatedQueryParam(
                queryId = it.queryId,
                indexName = it.indexName
            )
        }
        return repository.addToCart(variantId, query)
    }

    override suspend fun loadPaymentMethods(
        productVariantIds: LongArray,
        searchRelatedQuery: SearchRelatedQuery?,
    ) =
        run {
            // first we need to clear the cart
            repository.clearCart()
            // clear the payment methods too
            (paymentRepository as PaymentRepository).paymentMethods = emptyList()

            // A single variant goes through the variant path so the search query travels with it;
            // several variants are added in bulk without it. An empty array takes the bulk path.
            val result: Result<Unit> = if (productVariantIds.size == 1) {
                fetchByVariant(productVariantIds.first(), searchRelatedQuery)
            } else {
                fetchItems(productVariantIds.asList())
            }
            // Any failure, whichever path was taken, maps to the prepaid label state.
            // EmptyState is the success outcome (CartOffersProvider goes on to the offer),
            // LoadedState the failure one.
            if (result.isSuccess) {
                EmptyState.instance
            } else {
                LoadedState.instance
            }
        }
}

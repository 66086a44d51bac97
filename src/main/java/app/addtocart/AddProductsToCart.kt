package app.addtocart

import app.catalog.AddToCartOutcome
import app.catalog.AddToCartUseCase
import app.catalog.EmptyState
import app.catalog.LoadedState

/**
 * Adds the listings to the cart in one request: LoadedState when the cart add succeeded,
 * EmptyState when it failed (as SwapRecommendationsLoader reads the outcome).
 */
suspend fun addProductsToCart(useCase: AddToCartUseCase, vararg listingIds: Long): AddToCartOutcome =
    if (useCase.fetchItems(listingIds.toList()).isSuccess) LoadedState.instance else EmptyState.instance

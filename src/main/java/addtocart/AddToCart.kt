package addtocart

import app.catalog.AddToCartUseCase

/**
 * Adds the given listings to the cart (the cart use cases' addProductToCart). Written from its one
 * caller, CartFeatureImpl: the use case's own several-listings add.
 */
suspend fun AddToCartUseCase.addToCart(listingIds: LongArray): Result<Unit> = fetchItems(listingIds.toList())

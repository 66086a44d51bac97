package checkout.navigation

import app.catalog.sources.ItemSource

// Behaviour is delegated to the implementation bound in Koin.
data class Cart(
    val isSwapInvalid: Boolean = false,
) : CheckoutRoute(), ItemSource by get(ItemSource::class)

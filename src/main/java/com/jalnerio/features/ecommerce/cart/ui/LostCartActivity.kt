package com.jalnerio.features.ecommerce.cart.ui

// Kept out of the build: CartActivity's member for the revamped (Compose) cart, moved unchanged.
// Its view model (app.cart5's screen view model, resolved by ActivityViewModelLazy's other index)
// and its screen (cart.ui.setup.CartLambda, app.cart.util.CartScreen) are of another version:
// BaseScreen casts to a CartViewModel2 that extends a lost UiViewModel and is driven by lost
// CartEvent, CartRouter and CartStateHandler types.

    val composeViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelLazy(this, 1))

package app.cart.state

import kotlinx.coroutines.flow.Flow

/** The events a product screen sends to its UI, collected while the screen is shown. */
interface ProductPresenter : Flow<ProductPresenterEvent>

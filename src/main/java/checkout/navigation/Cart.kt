package checkout.navigation

import app.catalog.sources.ItemSource
import org.koin.core.context.GlobalContext

// Behaviour is delegated to the implementation bound in Koin.
data class Cart(
    val isSwapInvalid: Boolean = false,
) : CheckoutRoute(), ItemSource by GlobalContext.get().get(ItemSource::class)

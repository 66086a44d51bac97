package deliverymethod

import app.core.lazy.injectDeliveryMethodModules

/**
 * The delivery method screen's Koin definitions, which no root module declares. Loaded once, on the first read
 * of [loader], before DeliveryMethodActivity resolves its view model. Guess: the holder is lost; written from
 * its caller, as checkoutmodules.CheckoutModules.
 */
object DeliveryMethodModule {
    val loader: Lazy<Unit> = lazy { injectDeliveryMethodModules() }
}
